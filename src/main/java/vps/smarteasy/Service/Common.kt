/*
 * One shared, nullable token that stays null until assigned.
 */
package vps.smarteasy.Service

/**
 * Process-wide values of the push service: the Firebase token the launcher reads at start.
 */
object Common {
    @JvmField
    var currentToken: String? = null
}
