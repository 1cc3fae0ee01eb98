/*
 * Empty marker class with no fields; its type alone is the signal.
 */
package vps.smarteasy.ui.HomeNewVer2;

public class HomeNew2FragmentEventBusSocketIO {
}
