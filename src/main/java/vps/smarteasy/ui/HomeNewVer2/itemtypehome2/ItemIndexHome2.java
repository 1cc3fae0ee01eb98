/*
 * Declares a class with no members; instances carry only Object's behaviour.
 */
package vps.smarteasy.ui.HomeNewVer2.itemtypehome2;

public class ItemIndexHome2 {
}
