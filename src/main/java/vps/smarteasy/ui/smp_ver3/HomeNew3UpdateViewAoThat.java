/*
 * Declares an empty class with no fields or methods.
 */
package vps.smarteasy.ui.smp_ver3;

public class HomeNew3UpdateViewAoThat {}
