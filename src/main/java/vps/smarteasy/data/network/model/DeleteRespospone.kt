/*
 * Adds no members, so a delete response carries only what BasePostRespon defines.
 */
package vps.smarteasy.data.network.model

class DeleteRespospone : BasePostRespon()
