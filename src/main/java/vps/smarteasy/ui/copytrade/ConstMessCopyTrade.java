/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package vps.smarteasy.ui.copytrade;

public class ConstMessCopyTrade {

}
