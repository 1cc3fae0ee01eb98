/*
 * AssetEventBus declares an empty type with no fields or methods.
 */
package vps.smarteasy.ui.Deal.asssets;

public class AssetEventBus {

}
