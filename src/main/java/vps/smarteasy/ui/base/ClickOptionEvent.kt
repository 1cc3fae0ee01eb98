package vps.smarteasy.ui.base

//tính hành động khi người dùng click các lựa chọn menu;
interface ClickOptionEvent {
    /**
     * Each method matches one item of the popup menu.
     */
    fun report()
    fun update()
    fun delete()
}
