package vps.smarteasy.ui.base

import vps.smarteasy.data.network.model.JsoninfoDelete

//Tính hành động khi người dùng click lựa chọn các menu
interface ClickOption {
    /**
     * Gets the delete payload together with the row position, so the caller can remove that row.
     */
    fun getJsoninfoDelete(jsoninfoDelete: JsoninfoDelete, adapterPosition: Int)
    fun updateItem(adapterPosition: Int)
}
