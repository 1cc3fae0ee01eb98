/*
 * Adds no members, so a delete request carries only what BasePostRequest defines.
 */
package vps.smarteasy.data.network.model

class DeleteRequest : BasePostRequest()
