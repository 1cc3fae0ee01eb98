/*
 * A lazily created shared instance holds isSmartOTP, false by default.
 */
package vps.smarteasy.Service

class Config {
    companion object {
        val instant: Config by lazy { Config() }
    }

    var isSmartOTP: Boolean = false
}
