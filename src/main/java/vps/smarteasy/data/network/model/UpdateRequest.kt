/*
 * Update request that adds no members and relies wholly on BasePostRequest.
 */
package vps.smarteasy.data.network.model

class UpdateRequest: BasePostRequest() {
}
