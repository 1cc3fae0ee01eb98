/*
 * Empty marker event whose type alone carries the meaning, with no data.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class InfoPsEventBusClickArrowRight {
}
