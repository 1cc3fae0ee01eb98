/*
 * Fetches three kinds of data for one stock symbol through the DataManager and passes each result
 * to the attached view. Every request runs on the io scheduler, delivers on the ui scheduler, and
 * is added to the shared CompositeDisposable so all of them can be disposed together. The
 * historical chart response arrives as a string and is parsed here into prices and date labels
 * before it reaches the view.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.LoadLiveTickerRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class OverviewStockDetailPresenter<V extends OverviewMvpView> extends BasePresenter<V>
        implements OverviewMvpPresenter<V> {

    @Inject
    public OverviewStockDetailPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadOneDayChart(String sym) {
        getCompositeDisposable().add(getDataManager().doServerLoadLiveTicker(sym)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoadLiveTickerRespone>() {
                    @Override
                    public void accept(LoadLiveTickerRespone loadLiveTickerRespone) throws Exception {
                        // A failed ticker request reaches the empty error consumer below, so the
                        // view gets no call.
                        getMvpView().setDataChartOneDay(loadLiveTickerRespone);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void loadChartHis(String sym, List<String> labels) {
        // labels must hold at least two entries; the first two are passed as the request's second
        // and third arguments, and a shorter list throws before anything is subscribed.
        getCompositeDisposable().add(getDataManager().doSeverChartHis(sym, labels.get(0), labels.get(1))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            List<Float> lineChartValue = new ArrayList<>();
                            // the JSON payload is wrapped in a 5-char prefix and a 2-char suffix
                            String trimmed = s.trim();
                            // For a trimmed string of length 20 this keeps characters 5 to 17; a
                            // string shorter than 7 characters throws and ends in the outer catch.
                            String dataProcessed = trimmed.substring(5, trimmed.length() -2);
                            JSONObject jsonObj = new JSONObject(dataProcessed);
                            // Without a content key nothing is sent to the view.
                            if(jsonObj.has("content"))
                            {
                                // content
                                JSONArray content = jsonObj.getJSONArray("content");
                                // Each content entry is an array whose index 4 is the plotted
                                // value and index 0 the date, so prices and labels share indices.
                                String[] labels = new String[content.length()];
                                for(int i = 0; i < content.length(); i++) {
                                    // add data value chart
                                    lineChartValue.add(Float.parseFloat(content.getJSONArray(i).get(4).toString()));
                                    // add label
                                    try {
                                        // A date that fails to convert leaves its label null while
                                        // its price is kept; a price that fails to parse instead
                                        // aborts the whole loop, and no chart is sent.
                                        String date = content.getJSONArray(i).get(0).toString();
                                        String month = date.substring(4, date.length());
                                        // For a date "20240115", month is "0115" and the label is
                                        // "15/01": the last two characters of month, a slash, then its
                                        // first two characters.
                                        labels[i] = month.substring(2, 4) + "/" + month.substring(0, 2);
                                    } catch (Exception ex) {
                                    }
                                }
                                // Only reached when every price parsed, so the list and the array
                                // have equal length.
                                getMvpView().setDataChartHis(lineChartValue, labels);
                            }

                        } catch (Exception ex){
                            ex.printStackTrace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    public void parserDataChartHis(String json){

    }

    @Override
    public void loadDetailSym(String sym) {
        getCompositeDisposable().add(getDataManager().doServerLoadDetailStockCode(sym)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                    @Override
                    public void accept(List<DetailStockCodeRespone> detailStockCodeRespones) throws Exception {
                        // Only the first element is shown; an empty list makes get(0) throw, which
                        // RxJava routes to the error consumer below.
                        getMvpView().setDataStockCodeIndiDetail(detailStockCodeRespones.get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the chart requests, a failure here is reported to the view with
                        // the throwable's message.
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }
}
