/*
 * Single-method callback contract; kyLaiHD takes no arguments and returns nothing.
 */
package vps.smarteasy.ui.denghihoptacver2;

public interface IDeNghiHopTac {
    void kyLaiHD();
}
