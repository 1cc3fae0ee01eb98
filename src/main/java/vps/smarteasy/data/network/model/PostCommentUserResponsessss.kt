/*
 * Declares no members, so its parsed fields are only those of BasePostRespon.
 */
package vps.smarteasy.data.network.model

class PostCommentUserResponsessss : BasePostRespon()
