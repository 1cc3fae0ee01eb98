/*
 * Event payload that carries a flag together with a PortfolioStatus2Respone; the constructor sets
 * both public fields.
 */
package vps.smarteasy.ui.Deal.ps_nangcao;

import vps.smarteasy.data.network.model.PortfolioStatus2Respone;

public class EventBusPortfolioStatus2 {
    public boolean isShowPSNangCao = false;
    public PortfolioStatus2Respone portfolioStatus;

    public EventBusPortfolioStatus2(boolean isShowPSNangCao, PortfolioStatus2Respone portfolioStatus) {
        this.isShowPSNangCao = isShowPSNangCao;
        this.portfolioStatus = portfolioStatus;
    }
}
