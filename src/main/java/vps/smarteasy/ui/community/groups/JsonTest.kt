/*
 * Declares an empty class built from a string and an integer, and keeps neither as a property.
 */
package vps.smarteasy.ui.community.groups

class JsonTest(userid: String, abd: Int) {

}
