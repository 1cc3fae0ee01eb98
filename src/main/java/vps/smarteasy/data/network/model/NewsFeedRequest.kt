/*
 * Declares its own request type that inherits everything from BasePostRequest and adds no members.
 */
package vps.smarteasy.data.network.model

class NewsFeedRequest : BasePostRequest()
