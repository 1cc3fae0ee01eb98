/*
 * Contract for two login actions, loginAo and loginThat, for implementers.
 */
package vps.smarteasy.ui.MainBottomNavigation

interface ClickLoginButton {
    fun loginAo()
    fun loginThat()
}
