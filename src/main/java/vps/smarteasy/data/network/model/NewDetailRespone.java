/*
 * Declares an empty type, so nothing from a JSON reply is kept in it.
 */
package vps.smarteasy.data.network.model;

public class NewDetailRespone {
}
