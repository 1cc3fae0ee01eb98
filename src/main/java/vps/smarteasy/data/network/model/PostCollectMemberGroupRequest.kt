/*
 * Declares no members, so its serialized body comes entirely from BasePostRequest.
 */
package vps.smarteasy.data.network.model

class PostCollectMemberGroupRequest : BasePostRequest()
