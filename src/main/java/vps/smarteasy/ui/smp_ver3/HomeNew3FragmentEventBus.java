/*
 * Holds one public list of LoadDerivativeDetail. The constructor stores it as given, and any
 * holder can reassign it.
 */
package vps.smarteasy.ui.smp_ver3;

import java.util.List;

import vps.smarteasy.data.network.model.LoadDerivativeDetail;

public class HomeNew3FragmentEventBus {

    public List<LoadDerivativeDetail> loadDerivativeDetails;

    public HomeNew3FragmentEventBus(List<LoadDerivativeDetail> loadDerivativeDetails) {
        this.loadDerivativeDetails = loadDerivativeDetails;
    }
}
