/*
 * Callback that receives the PIN and OTP accepted by the registration dialog.
 */
package vps.smarteasy.ui.login

interface RegisterDerivative {
    fun register(pin: String, otp: String)
}
