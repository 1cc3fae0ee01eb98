/*
 * Event carrying the account list that DealFragment shows in its toolbar.
 */
package vps.smarteasy.ui.Deal;

import java.util.List;

public class DealFragmentEvenBusAcc {
    public List<String> listAcc;

    public DealFragmentEvenBusAcc(List<String> listAcc) {
        this.listAcc = listAcc;
    }
}
