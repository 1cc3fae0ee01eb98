/*
 * Toolbar callbacks: set the account list and pick the background.
 */
package vps.smarteasy.ui.Deal;

import java.util.List;

public interface DealFragmentInterface {
void setDataToolBar(List<String> lisIsAcc);
void setBgToolBar(boolean isAoThat);
}
