/*
 * Empty event type. Posting it makes NewAnalysisFragment clear its list and reload.
 */
package vps.smarteasy.ui.News.Analysis;

public class NewAnalysisEventBus {
    public NewAnalysisEventBus() {
    }
}
