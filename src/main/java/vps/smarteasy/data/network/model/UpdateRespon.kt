/*
 * Update response that adds no members and relies wholly on BasePostRespon.
 */
package vps.smarteasy.data.network.model

class UpdateRespon: BasePostRespon() {
}
