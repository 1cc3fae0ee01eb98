/*
 * Class with no members. ShareMediaActivity uses only its class name as a log tag.
 */
package vps.smarteasy.ui.sharefacebook;

public class ShareLinkFragment {

}
