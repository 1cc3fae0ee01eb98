/*
 * Empty marker class; instances hold no data, so only the type matters.
 */
package vps.smarteasy.ui.HomeNewVer2;

public class EventReloadWhenConfig {
}
