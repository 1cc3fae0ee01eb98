/*
 * Declares no fields or methods, so an instance carries no data.
 */
package vps.smarteasy.data.network.model;

public class GetchartdataotherindexRequest {

}
