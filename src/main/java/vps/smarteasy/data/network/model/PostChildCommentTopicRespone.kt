/*
 * Declares its own response type that inherits everything from BasePostRespon and adds no members.
 */
package vps.smarteasy.data.network.model

class PostChildCommentTopicRespone : BasePostRespon() {

}
