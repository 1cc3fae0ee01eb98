/*
 * Loads a stock's financial statements on the I/O scheduler and hands them to the view on the UI
 * scheduler as three structures: column titles, a flat list of cell text, and one float array per
 * data row. All three loaders build the same layout. The header starts with a blank cell. Each
 * row's cells are followed by one blank cell, and sections are separated by five blank cells. On
 * success the view gets loadDataSurcess followed by hideLoading; on a stream error it gets only
 * hideLoading. Every subscription is added to the CompositeDisposable passed to the base
 * presenter.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NamPresenter<V extends NamMvpView> extends BasePresenter<V>
        implements NamMvpPresenter<V> {
    /**
     * Marked for constructor injection; NamPresenter_Factory calls it with values taken from its
     * three providers.
     */
    @Inject
    public NamPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadAllData(String code, final String period) {

        getCompositeDisposable().add(getDataManager().doServerTaiChinh(code, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(strings -> {
                    try {
                        List<float[]> listF = new ArrayList<>();
                        List<String> listHeader = new ArrayList<>();
                        listHeader.add("");
                        JSONObject objectJson = new JSONObject(strings);
                        JSONArray ketquaKDarr = objectJson.getJSONArray("ketquaKD");
                        // the first row of "ketquaKD" holds the column titles
                        String ketquaKD = ketquaKDarr.get(0).toString();
                        List<String> listKetqua = new ArrayList<String>();
                        listKetqua.add("");
                        // The title row is flattened by stripping quotes and brackets and
                        // splitting on plain commas, which holds only while no title contains a
                        // comma. Index 0 is the row-label column and is dropped, because
                        // listHeader already begins with its own blank cell.
                        List<String> list = new ArrayList<String>(Arrays.asList(ketquaKD.replace("\"", "").replace("[", "").replace("]", "").split(",")));
                        list.remove(0);
                        for (int i = 0; i < list.size(); i++) {
                            // Each title loses the "Năm " prefix and any backslashes, and
                            // remaining spaces become line breaks. So a title made of that prefix
                            // and a year keeps only the year, and a two-word title wraps onto two
                            // lines.
                            list.set(i, list.get(i).replace("Năm ", "").replace(" ", "\n").replace("\\", ""));
                        }

                        listHeader.addAll(list);
                        // The title row is removed from the JSONArray itself, so the loop below
                        // sees only data rows.
                        ketquaKDarr.remove(0);
                        for (int i = 0; i < ketquaKDarr.length(); i++) {
                            ketquaKD = ketquaKDarr.get(i).toString();
                            // Data rows split on the quote-comma-quote sequence rather than plain
                            // commas, because numbers carry thousands separators. The row
                            // ["Sales","1,234","56"] loses its brackets and splits into three
                            // pieces: the label with a leading quote, 1,234, and 56 with a
                            // trailing quote. After the label is dropped, parsing strips commas
                            // and quotes to give 1234 and 56.
                            list = new ArrayList<String>(Arrays.asList(ketquaKD.replace("[", "").replace("]", "").split("\",\"")));
                            list.remove(0);
                            try {
                                float[] lf = new float[list.size()];
                                for (int i1 = 0; i1 < list.size(); i1++) {
                                    try {
                                        // A cell that fails to parse leaves 0 in its slot, since a
                                        // new float array starts zeroed, and the row is still
                                        // added.
                                        lf[i1] = Float.parseFloat(list.get(i1).replace(",", "").replace("\"", ""));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                listF.add(lf);
                            } catch (Exception e) {
                            }
                            // listKetqua receives the raw cell strings, not the parsed floats. The
                            // blank cell after them occupies the first column of the next grid
                            // row, matching the blank first header cell, so every row spans one
                            // cell more than its value count.
                            listKetqua.addAll(list);
                            listKetqua.add("");
                        }
                        // blank cells separate the sections
                        listKetqua.add("");
                        listKetqua.add("");
                        listKetqua.add("");
                        listKetqua.add("");
                        listKetqua.add("");

                        ketquaKDarr = objectJson.getJSONArray("candoiKT");

                        // Row 0 of this array is dropped without being read, so this section adds
                        // no titles. Its rows go through the same split and parse as above, except
                        // that parse failures here and in the last section become 0 without being
                        // printed.
                        ketquaKDarr.remove(0);
                        for (int i = 0; i < ketquaKDarr.length(); i++) {
                            ketquaKD = ketquaKDarr.get(i).toString();
                            list = new ArrayList<String>(Arrays.asList(ketquaKD.replace("[", "").replace("]", "").split("\",\"")));
                            list.remove(0);

                            try {
                                float[] lf = new float[list.size()];
                                for (int i1 = 0; i1 < list.size(); i1++) {
                                    try {
                                        lf[i1] = Float.parseFloat(list.get(i1).replace(",", "").replace("\"", ""));
                                    } catch (Exception e) {
                                    }
                                }
                                listF.add(lf);
                            } catch (Exception e) {
                            }
                            listKetqua.addAll(list);
                            listKetqua.add("");
                        }


                        listKetqua.add("");
                        listKetqua.add("");
                        listKetqua.add("");
                        listKetqua.add("");
                        listKetqua.add("");
                        // No blank cells follow this last section, so listKetqua ends with the
                        // single terminator of the final row.
                        ketquaKDarr = objectJson.getJSONArray("chisoTC");
                        ketquaKDarr.remove(0);
                        for (int i = 0; i < ketquaKDarr.length(); i++) {
                            ketquaKD = ketquaKDarr.get(i).toString();
                            list = new ArrayList<String>(Arrays.asList(ketquaKD.replace("[", "").replace("]", "").split("\",\"")));
                            list.remove(0);

                            try {
                                float[] lf = new float[list.size()];
                                for (int i1 = 0; i1 < list.size(); i1++) {
                                    try {
                                        lf[i1] = Float.parseFloat(list.get(i1).replace(",", "").replace("\"", ""));
                                    } catch (Exception e) {
                                    }
                                }
                                listF.add(lf);
                            } catch (Exception e) {
                            }
                            listKetqua.addAll(list);
                            listKetqua.add("");
                        }

                        // listF holds one array per data row across all sections with no separator
                        // entries, so its indices do not line up with the blank separator cells in
                        // listKetqua.
                        getMvpView().loadDataSurcess(listHeader, listKetqua, listF);
                        getMvpView().hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMvpView().hideLoading();
                    }

                }, throwable -> {
                    // A failed fetch only clears the loading indicator; no data callback is made.
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadfinalquarterall(String code) {
        getCompositeDisposable().add(getDataManager().getfinalAll(code)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rs -> {
                    List<float[]> listF = new ArrayList<>();
                    List<String> listHeader = new ArrayList<>();
                    listHeader.add("");
                    List<String> listKetqua = new ArrayList<String>();
                    listKetqua.add("");
                    // the first row holds the column titles
                    List<String> list = rs.first.getKetquaKD().get(0);
                    // list is the response's own title row, so the remove and set calls here
                    // change the response object in place. The same holds for every data row
                    // below.
                    list.remove(0);

                    for (int i = 0; i < list.size(); i++) {
                        // Strips the "Quý " prefix and backslashes and turns spaces into line
                        // breaks, so a title with two parts after the prefix ends up on two lines.
                        list.set(i, list.get(i).replace("Quý ", "").replace(" ", "\n").replace("\\", ""));
                    }
                    listHeader.addAll(list);
                    // Drops the title row from the response list before iterating, so index 0 in
                    // the loop is the first data row.
                    rs.first.getKetquaKD().remove(0);
                    for (int i = 0; i < rs.first.getKetquaKD().size(); i++) {
                        list = rs.first.getKetquaKD().get(i);
                        list.remove(0);

                        try {
                            float[] lf = new float[list.size()];
                            for (int i1 = 0; i1 < list.size(); i1++) {
                                try {
                                    // Values arrive already split into cells, so only thousands
                                    // separators and quotes are stripped; a failure leaves 0 in
                                    // that slot.
                                    lf[i1] = Float.parseFloat(list.get(i1).replace(",", "").replace("\"", ""));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            listF.add(lf);
                        } catch (Exception e) {
                        }
                        listKetqua.addAll(list);
                        listKetqua.add("");
                    }
                    listKetqua.add("");
                    listKetqua.add("");
                    listKetqua.add("");
                    listKetqua.add("");
                    listKetqua.add("");

                    // The first row of this section is discarded unread. No third section follows,
                    // so the five blanks after this loop end the list.
                    rs.second.getTaisan().remove(0);
                    for (int i = 0; i < rs.second.getTaisan().size(); i++) {
                        list = rs.second.getTaisan().get(i);
                        list.remove(0);

                        try {
                            float[] lf = new float[list.size()];
                            for (int i1 = 0; i1 < list.size(); i1++) {
                                try {
                                    lf[i1] = Float.parseFloat(list.get(i1).replace(",", "").replace("\"", ""));
                                } catch (Exception e) {
                                }

                            }
                            listF.add(lf);
                        } catch (Exception e) {
                        }
                        listKetqua.addAll(list);
                        listKetqua.add("");
                    }


                    listKetqua.add("");
                    listKetqua.add("");
                    listKetqua.add("");
                    listKetqua.add("");
                    listKetqua.add("");
                    getMvpView().loadDataSurcess(listHeader, listKetqua, listF);
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadDataObject(String symbol, String page) {
        try {
            getCompositeDisposable().add(getDataManager().doServerTaiChinhObject(symbol, "")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(strings -> {
                        try {
                            List<float[]> listF = new ArrayList<>();
                            List<String> listHeader = new ArrayList<>();
                            listHeader.add("");
                            List<String> listKetqua = new ArrayList<String>();
                            listKetqua.add("");

                            for (int i = 0; i < strings.getTtNam().size(); i++) {
                                listHeader.add(String.valueOf(strings.getTtNam().get(i).getYearPeriod()));
                            }
                            for (int i = 0; i < strings.getKetquaKDNam().size(); i++) {
                                try {
                                    // Columns are filled from getValue4 down to getValue1. The
                                    // text cells below use the same order, so float index 0
                                    // matches the first text cell of the row.
                                    float[] lf = new float[4];
                                    // A null value becomes the text "null" through String.valueOf,
                                    // which parseFloat rejects. The catch then skips the whole
                                    // row, because nothing has been added for it at that point.
                                    lf[0] = Float.parseFloat(String.valueOf(strings.getKetquaKDNam().get(i).getValue4()));
                                    lf[1] = Float.parseFloat(String.valueOf(strings.getKetquaKDNam().get(i).getValue3()));
                                    lf[2] = Float.parseFloat(String.valueOf(strings.getKetquaKDNam().get(i).getValue2()));
                                    lf[3] = Float.parseFloat(String.valueOf(strings.getKetquaKDNam().get(i).getValue1()));
                                    listF.add(lf);
                                    // The text drops any fraction through longValue while the
                                    // float keeps it: a value of 1234.7 gives the float 1234.7,
                                    // but the cell is formatMoney applied to "1234".
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getKetquaKDNam().get(i).getValue4().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getKetquaKDNam().get(i).getValue3().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getKetquaKDNam().get(i).getValue2().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getKetquaKDNam().get(i).getValue1().longValue()))));
                                    // With four values plus this terminator, every row of this
                                    // loader spans five cells, matching a header of a blank cell
                                    // and four periods.
                                    listKetqua.add("");
                                } catch (Exception e) {
                                }
                            }


                            // With five-cell rows, the last row's terminator plus these five
                            // blanks fill one empty grid row and then the leading cell of the next
                            // section's first row.
                            listKetqua.add("");
                            listKetqua.add("");
                            listKetqua.add("");
                            listKetqua.add("");
                            listKetqua.add("");

                            for (int i = 0; i < strings.getCandoiKTNam().size(); i++) {
                                try {
                                    float[] lf = new float[4];
                                    lf[0] = Float.parseFloat(String.valueOf(strings.getCandoiKTNam().get(i).getValue4()));
                                    lf[1] = Float.parseFloat(String.valueOf(strings.getCandoiKTNam().get(i).getValue3()));
                                    lf[2] = Float.parseFloat(String.valueOf(strings.getCandoiKTNam().get(i).getValue2()));
                                    lf[3] = Float.parseFloat(String.valueOf(strings.getCandoiKTNam().get(i).getValue1()));
                                    listF.add(lf);
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getCandoiKTNam().get(i).getValue4().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getCandoiKTNam().get(i).getValue3().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getCandoiKTNam().get(i).getValue2().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getCandoiKTNam().get(i).getValue1().longValue()))));
                                    listKetqua.add("");
                                } catch (Exception e) {
                                    // Unlike the first section, parse failures in this section and
                                    // the next are printed before the row is skipped.
                                    e.printStackTrace();
                                }
                            }

                            listKetqua.add("");
                            listKetqua.add("");
                            listKetqua.add("");
                            listKetqua.add("");
                            listKetqua.add("");
                            // No blank cells follow this third section, just as in loadAllData.
                            for (int i = 0; i < strings.getChisoTCNam().size(); i++) {
                                try {
                                    float[] lf = new float[4];
                                    lf[0] = Float.parseFloat(String.valueOf(strings.getChisoTCNam().get(i).getValue4()));
                                    lf[1] = Float.parseFloat(String.valueOf(strings.getChisoTCNam().get(i).getValue3()));
                                    lf[2] = Float.parseFloat(String.valueOf(strings.getChisoTCNam().get(i).getValue2()));
                                    lf[3] = Float.parseFloat(String.valueOf(strings.getChisoTCNam().get(i).getValue1()));
                                    listF.add(lf);
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getChisoTCNam().get(i).getValue4().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getChisoTCNam().get(i).getValue3().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getChisoTCNam().get(i).getValue2().longValue()))));
                                    listKetqua.add(CommonUtils.formatMoney((String.valueOf(strings.getChisoTCNam().get(i).getValue1().longValue()))));
                                    listKetqua.add("");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            getMvpView().loadDataSurcess(listHeader, listKetqua, listF);
                            getMvpView().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getMvpView().hideLoading();
                        }

                    }, throwable -> {
                        getMvpView().hideLoading();
                    }));
        } catch (Exception e) {

        }
    }
}
