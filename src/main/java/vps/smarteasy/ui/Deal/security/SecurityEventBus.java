/*
 * Empty marker event: posting one makes SecurityFragment reload the portfolio status.
 */
package vps.smarteasy.ui.Deal.security;

public class SecurityEventBus {
}
