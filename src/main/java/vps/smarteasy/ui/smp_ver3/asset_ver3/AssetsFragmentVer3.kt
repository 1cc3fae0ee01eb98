/*
 * Renders two account panels inside a swipe-to-refresh screen: a list of portfolio positions in
 * lnCK and a table of account balance rows in lnAsset. onViewCreated asks the injected presenter
 * for account and portfolio status, and the presenter answers through the view callbacks setUnit,
 * setPortfolioStatus, setAssetTableData and setListAccTopBar. Each panel callback clears its
 * container and rebuilds it by inflating one layout per row. The same reload runs on a
 * pull-to-refresh gesture or when a MessageEvent arrives on the default EventBus, and both paths
 * also post the presenter's isUserAo flag. Tapping a position row posts its net value as an event,
 * while asset rows either open an info popup or expand into fee sub-rows whose state lives in
 * listAssetModelUi.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.AccountStatusResponse
import vps.smarteasy.data.network.model.PortfolioStatusResponse
import vps.smarteasy.ui.Deal.DealFragmentEvenBusAcc
import vps.smarteasy.ui.Deal.DealFragmentUpdateAoThatEventBus
import vps.smarteasy.ui.Deal.MessageEvent
import vps.smarteasy.ui.Home.ListPopupWindowAdapter
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.utils.CommonUtils

class AssetsFragmentVer3 : BaseFragment(), AssetsFragmentVer3MvpView,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by component.inject in onCreateView; if no activity component exists it stays null,
     * and every presenter call below becomes a no-op through the safe-call operator.
     */
    @set:Inject
    internal var mPresenter: AssetFragmentVer3Presenter<AssetsFragmentVer3MvpView>? = null
    /**
     * Divisor used by setAssetTableData for the bracketed figure in the buying-power label; it
     * keeps its default of 0 until the presenter calls setUnit.
     */
    internal var unitPrice = 0
    /**
     * Model rows for the asset table; replaced with a new list on every setAssetTableData call,
     * and the row click handlers read it by index when they fire.
     */
    var listAssetModelUi: MutableList<AssetModelUi> = ArrayList()

    override fun setUnit(integer: Int) {
        unitPrice = integer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter must be attached before onViewCreated issues its load calls, so injection
        // happens here, ahead of inflation.
        val component = activityComponent
        if (component != null) {
            component.inject(this)
            mPresenter?.onAttach(this)
        }
        return inflater.inflate(R.layout.layout_asset_ver3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh listener is registered before the first load so that a pull during loading
        // already routes to onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        // Both requests are fired together; the order in which their callbacks arrive is decided
        // by the presenter.
        mPresenter?.loadAccStatus()
        mPresenter?.loadPortfolioStatus()
    }

    /**
     * Rebuilds the positions panel: one title row, then one row per entry in portfolioStatus.data,
     * in list order.
     */
    override fun setPortfolioStatus(portfolioStatus: PortfolioStatusResponse) {
        // Clearing first keeps repeated refreshes from stacking a second copy of the panel under
        // the first.
        if (requireView().findViewById<LinearLayout>(R.id.lnCK).childCount > 0) {
            requireView().findViewById<LinearLayout>(R.id.lnCK).removeAllViews()
        }
        // The header is always added, so an empty data list still shows the title row alone.
        val itemAssetCKTitle = layoutInflater.inflate(R.layout.item_asset_ck_title, null)
        itemAssetCKTitle.findViewById<ConstraintLayout>(R.id.main).setBackgroundColor(resources.getColor(R.color.bg_item_home))
        requireView().findViewById<LinearLayout>(R.id.lnCK).addView(itemAssetCKTitle)

        // Index-based loop because the click listener below reads the entry by i when tapped.
        for (i in portfolioStatus.data.indices) {
            val itemAssetCK = layoutInflater.inflate(R.layout.item_asset_ck, null)
            itemAssetCK.findViewById<TextView>(R.id.txtCodeContact).text =
                portfolioStatus.data[i].symbol
            // The check is on the text form: only a net whose toString is exactly "0" shows a
            // dash, and the background branch below still colours the cell by the numeric sign.
            if (portfolioStatus.data[i].net.toString() == "0") {
                itemAssetCK.findViewById<TextView>(R.id.txtNet).text = "-"
            } else {
                itemAssetCK.findViewById<TextView>(R.id.txtNet).text =
                    portfolioStatus.data[i].net.toString()
            }
            // Same dash rule for the profit/loss cell; non-zero values go through
            // CommonUtils.formatMoney.
            if (portfolioStatus.data[i].vmValue.toString() == "0") {
                itemAssetCK.findViewById<TextView>(R.id.txtLaiLo).text = "-"
            } else {
                itemAssetCK.findViewById<TextView>(R.id.txtLaiLo).text =
                    CommonUtils.formatMoney(portfolioStatus.data[i].vmValue.toString())
            }
            // The net cell is fixed to 60 dp so the coloured backgrounds line up across rows.
            val params = itemAssetCK.findViewById<TextView>(R.id.txtNet).layoutParams
            params.width = CommonUtils.dpToPx(60)
            itemAssetCK.findViewById<TextView>(R.id.txtNet).layoutParams = params
            // Sign picks the background: positive uses R.color.vpbs, negative vpbs_red and zero
            // the transparent colour. Both net and vmValue are dereferenced with !!, so a null
            // value throws here.
            if (portfolioStatus.data[i].net!! > 0) {
                itemAssetCK.findViewById<TextView>(R.id.txtNet)
                    .setBackgroundColor(resources.getColor(R.color.vpbs))
            } else {
                if (portfolioStatus.data[i].net!! < 0)
                    itemAssetCK.findViewById<TextView>(R.id.txtNet)
                        .setBackgroundColor(resources.getColor(R.color.vpbs_red))
                else
                    itemAssetCK.findViewById<TextView>(R.id.txtNet)
                        .setBackgroundColor(resources.getColor(R.color.trans))
            }
            // Same three-way sign rule, but applied to text colour, with white for zero.
            if (portfolioStatus.data[i].vmValue!! > 0)
                itemAssetCK.findViewById<TextView>(R.id.txtLaiLo).setTextColor(resources.getColor(R.color.vpbs))
            else
                if (portfolioStatus.data[i].vmValue!! < 0)
                    itemAssetCK.findViewById<TextView>(R.id.txtLaiLo)
                        .setTextColor(resources.getColor(R.color.vpbs_red))
                else
                    itemAssetCK.findViewById<TextView>(R.id.txtLaiLo)
                        .setTextColor(resources.getColor(R.color.white))
            // The event carries this row's net value; whoever subscribes to it is outside this
            // class.
            itemAssetCK.setOnClickListener {
                EventBus.getDefault().post(
                    EventBusAssetFragmentToOrderFragment(
                        portfolioStatus.data[i].net!!
                    )
                )
            }
            requireView().findViewById<LinearLayout>(R.id.lnCK).addView(itemAssetCK)
        }
    }

    /**
     * Rebuilds the asset table: fills listAssetModelUi with fixed rows taken from the first
     * element of assetTableData.data, then inflates one view per model, then stops the refresh
     * spinner.
     */
    override fun setAssetTableData(assetTableData: AccountStatusResponse) {
        if (requireView().findViewById<LinearLayout>(R.id.lnAsset).childCount > 0)
            requireView().findViewById<LinearLayout>(R.id.lnAsset).removeAllViews()
        // A fresh list resets every row's expansion state, since the old models are dropped
        // together with their views.
        listAssetModelUi = ArrayList()

        // Number of units of buying power, e.g. avaiColla 25000000 with unitPrice 5000000 gives
        // 25000000 / 5000000 = 5, shown as "Sức mua ( 5)".
        var sucMuaDeRuiRo: String = ""
        // Any failure, such as a division by a unitPrice still at 0 or an avaiColla that doesn't
        // convert to Long, is swallowed and the label is shown without a number.
        try {
            sucMuaDeRuiRo =
                ((assetTableData.data!![0].avaiColla)!!.toLong() / unitPrice).toInt().toString()
        } catch (e: Exception) {

        }
        // Rows appear in the table in exactly the order they are added here; every row reads
        // element 0 of data.
        listAssetModelUi.add(
            AssetModelUi(
                "Lãi/lỗ",
                CommonUtils.formatMoney(assetTableData.data!![0].vm),
                true,
                false,
                " Lãi/lỗ: Giá trị lãi/lỗ phát sinh hàng ngày do biến đổi giá với tất cả các vị thế"
                        + " (với tài khoản tổng) và vị thế ròng (với tài khoản tự động bù trừ) trên"
                        + " Tài khoản, giá trị này với Tài khoản sở hữu ròng vị thế mua được tính"
                        + " = (Thị giá - Trung bình giá mua)*Số hợp đồng*Hệ số nhân hợp đồng, đối"
                        + " với Tài khoản sở hữu ròng vị thế bán được tính = (Trung bình giá bán -"
                        + " Thị giá)*Số hợp đồng*Hệ số nhân hợp đồng."
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Lãi/lỗ chưa đóng",
                CommonUtils.formatMoney(assetTableData.data!![0].unrelizeVM),
                true,
                false,
                "Lãi/lỗ chưa đóng: Lãi/lỗ chưa thực hiện"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Tổng tài sản",
                CommonUtils.formatMoney(assetTableData.data!![0].assets),
                true,
                false,
                "Tổng tài sản = Tiền mặt + Tài sản hợp lệ + Lãi/lỗ (VM) - Tiền chưa thanh\n "
                        + "toán - (Phí + Thuế)"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Tiền mặt",
                CommonUtils.formatMoney(assetTableData.data!![0].avaiCash),
                true,
                false,
                "Tiền mặt: Giá trị tiền mặt chưa được ký quỹ tại VSD"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Hợp tác đầu tư",
                CommonUtils.formatMoney(assetTableData.data!![0].debt),
                true,
                false,
                "Tổng giá trị hợp tác và phí hợp tác"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Tiền ký quỹ (VSD)",
                CommonUtils.formatMoney(assetTableData.data!![0].cash),
                true,
                false,
                "Tiền ký quỹ (VSD): Giá trị tiền mặt trên tài khoản đã được nộp ký quỹ tại VSD"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Sức mua ( " + sucMuaDeRuiRo + ")",
                CommonUtils.formatMoney(assetTableData.data!![0].avaiColla), true, false,
                "Sức mua= Tài sản hợp lệ - Giá trị ký quỹ ban đầu dự kiến (OM) - Giá trị lỗ vị thế"
                        + " (VM âm)- Tiền chưa thanh toán"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Ký quỹ ban đầu",
                CommonUtils.formatMoney(assetTableData.data!![0].im), true, false,
                "Ký quỹ ban đầu= Số hợp đồng*Thị giá*Tỷ lệ IM*Hệ số nhân hợp đồng"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Tiền chưa thanh toán",
                CommonUtils.formatMoney(assetTableData.data!![0].vmunpay), true, false,
                "Tiền chưa thanh toán: Giá trị chưa được thanh toán bao gồm lỗ vị thế,phí giao"
                        + " dịch và thuế của ngày giao dịch liền trước"
            )
        )

        // This row and the next pass an Int as the last argument instead of an info text; the loop
        // below reads it back as typeParentItem, where 0 selects the three fee and tax sub-rows
        // and 1 the two management-fee sub-rows.
        listAssetModelUi.add(
            AssetModelUi(
                "Phí + Thuế",
                CommonUtils.formatMoney(assetTableData.data!![0].others),
                false,
                true,
                0
            )
        )

        listAssetModelUi.add(
            AssetModelUi(
                "Phí trả VSD",
                CommonUtils.formatMoney(assetTableData.data!![0].phitraVSD),
                false,
                true,
                1
            )
        )

        // The two ratio rows show the raw value with a percent sign instead of money formatting.
        listAssetModelUi.add(
            AssetModelUi(
                "Tỷ lệ sử dụng TSKQ", assetTableData.data!![0].tyle.toString() + "%", true, false,
                "Tỷ lệ sử dụng TSKQ = Giá trị ký quỹ yêu cầu (MR)/ Tài sản hợp lệ (Collateral)"
            )
        )
        listAssetModelUi.add(
            AssetModelUi(
                "Tỷ lệ an toàn", assetTableData.data!![0].tyleat.toString() + "%", true, false,
                "Tỷ lệ an toàn: Chỉ áp dụng đối với tài khoản sử dụng Hợp tác đầu tư"
            )
        )

        // Rows split on isShowArrow: when false the row may get an info button, when true the
        // button becomes an expand or collapse arrow.
        for (i in listAssetModelUi.indices) {
            if (listAssetModelUi[i].isShowArrow == false) {
                val itemAsset = layoutInflater.inflate(R.layout.item_assets_layout, null)
                itemAsset.findViewById<TextView>(R.id.tvTitle).text = listAssetModelUi[i].key
                itemAsset.findViewById<TextView>(R.id.tvValue).text = listAssetModelUi[i].value
                // Rows with isShowInfo false keep the button in whatever visibility the layout
                // gives it and get no click handler.
                if (listAssetModelUi[i].isShowInfo) {
                    itemAsset.findViewById<ImageButton>(R.id.imbinfo).visibility = View.VISIBLE
                    itemAsset.findViewById<ImageButton>(R.id.imbinfo)
                        .setBackgroundResource(R.drawable.ic_info_outline_black_24dp)
                    itemAsset.findViewById<ImageButton>(R.id.imbinfo)
                        .setOnClickListener {
                            // The cast requires info to hold a String for every info row; the
                            // popup is anchored to the whole row view.
                            val info: String = listAssetModelUi[i].info as String
                            showInfo(itemAsset, info)
                        }
                }
                requireView().findViewById<LinearLayout>(R.id.lnAsset).addView(itemAsset)
            } else {
                // Expandable row: its sub-rows go into the row's own lnItem container, built only
                // when the arrow is tapped.
                val itemAsset = layoutInflater.inflate(R.layout.item_assets_layout, null)
                itemAsset.findViewById<TextView>(R.id.tvTitle).text = listAssetModelUi[i].key
                itemAsset.findViewById<TextView>(R.id.tvValue).text = listAssetModelUi[i].value
                // Forced visible here because this button is the only way to expand the row.
                itemAsset.findViewById<ImageButton>(R.id.imbinfo).visibility = View.VISIBLE
                itemAsset.findViewById<ImageButton>(R.id.imbinfo)
                    .setBackgroundResource(R.drawable.ic_arrow_drop_down_black_24dp_white)
                // Toggles the expanded sub-rows of this item
                itemAsset.findViewById<ImageButton>(R.id.imbinfo).setOnClickListener(View.OnClickListener { v: View? ->
                    if (!listAssetModelUi[i].isShowFullItem) {
                        // Expanding flips the icon and the model flag first, so the next tap takes
                        // the collapse branch.
                        itemAsset.findViewById<ImageButton>(R.id.imbinfo)
                            .setBackgroundResource(R.drawable.ic_arrow_drop_up_black_24dp_white)
                        listAssetModelUi[i].isShowFullItem = true
                        // Sub-row values come from the assetTableData captured when this row was
                        // built, not from a later response.
                        if (listAssetModelUi[i].typeParentItem == 0) {
                            // Clearing before adding keeps a repeated expand from showing
                            // duplicate sub-rows.
                            if (itemAsset.findViewById<LinearLayout>(R.id.lnItem).childCount > 0) itemAsset.findViewById<LinearLayout>(
                                R.id.lnItem
                            ).removeAllViews()
                            val itemAsset_child = layoutInflater
                                .inflate(R.layout.layout_item_of_item_assets, null)
                            itemAsset_child.findViewById<TextView>(R.id.tvTitleItem).text = "Phí"
                            itemAsset_child.findViewById<TextView>(R.id.tvValueItem).text =
                                CommonUtils.formatMoneyRound(assetTableData.data!![0].fee_trade_online)

                            val itemAsset_child2 = layoutInflater
                                .inflate(R.layout.layout_item_of_item_assets, null)
                            itemAsset_child2.findViewById<TextView>(R.id.tvTitleItem).text =
                                "Phí GD (trả sở)"
                            itemAsset_child2.findViewById<TextView>(R.id.tvValueItem).text =
                                CommonUtils.formatMoneyRound(assetTableData.data!![0].fee_hnx)

                            val itemAsset_child3 = layoutInflater
                                .inflate(R.layout.layout_item_of_item_assets, null)
                            itemAsset_child3.findViewById<TextView>(R.id.tvTitleItem).text =
                                "Thuế"
                            itemAsset_child3.findViewById<TextView>(R.id.tvValueItem).text =
                                CommonUtils.formatMoneyRound(assetTableData.data!![0].tax)


                            itemAsset.findViewById<LinearLayout>(R.id.lnItem)
                                .addView(itemAsset_child)
                            itemAsset.findViewById<LinearLayout>(R.id.lnItem)
                                .addView(itemAsset_child2)
                            itemAsset.findViewById<LinearLayout>(R.id.lnItem)
                                .addView(itemAsset_child3)
                        }
                        if (listAssetModelUi[i].typeParentItem == 1) {
                            if (itemAsset.findViewById<LinearLayout>(R.id.lnItem).childCount > 0) itemAsset.findViewById<LinearLayout>(
                                R.id.lnItem
                            ).removeAllViews()
                            val itemAsset_child = layoutInflater
                                .inflate(R.layout.layout_item_of_item_assets, null)
                            itemAsset_child.findViewById<TextView>(R.id.tvTitleItem).text =
                                "Phí quản lý TSKQ "
                            // feeMan is shown as is, while the other sub-row values go through
                            // formatMoneyRound.
                            itemAsset_child.findViewById<TextView>(R.id.tvValueItem).text =
                                assetTableData.data!![0].feeMan

                            val itemAsset_child2 = layoutInflater
                                .inflate(R.layout.layout_item_of_item_assets, null)
                            itemAsset_child2.findViewById<TextView>(R.id.tvTitleItem).text =
                                "Phí quản lý vị thế"
                            itemAsset_child2.findViewById<TextView>(R.id.tvValueItem).text =
                                CommonUtils.formatMoneyRound(
                                    assetTableData.data!![0].feePos
                                )

                            itemAsset.findViewById<LinearLayout>(R.id.lnItem)
                                .addView(itemAsset_child)
                            itemAsset.findViewById<LinearLayout>(R.id.lnItem)
                                .addView(itemAsset_child2)
                        }
                    } else {
                        itemAsset.findViewById<ImageButton>(R.id.imbinfo)
                            .setBackgroundResource(R.drawable.ic_arrow_drop_down_black_24dp_white)
                        // Collapsing empties lnItem for both parent types; a row with any other
                        // typeParentItem never had sub-rows added.
                        listAssetModelUi[i].isShowFullItem = false
                        if (listAssetModelUi[i].typeParentItem == 0) {
                            if (itemAsset.findViewById<LinearLayout>(R.id.lnItem).childCount > 0) itemAsset.findViewById<LinearLayout>(
                                R.id.lnItem
                            ).removeAllViews()
                        }
                        if (listAssetModelUi[i].typeParentItem == 1) {
                            if (itemAsset.findViewById<LinearLayout>(R.id.lnItem).childCount > 0) itemAsset.findViewById<LinearLayout>(
                                R.id.lnItem
                            ).removeAllViews()
                        }
                    }
                })
                requireView().findViewById<LinearLayout>(R.id.lnAsset).addView(itemAsset)
            }
        }


        // Stops the pull-to-refresh spinner once account status has been drawn; the portfolio
        // callback does not touch it.
        try {
            val layout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            layout.isRefreshing = false
        } catch (e: Exception) {

        }
    }

    /**
     * Runs on the main thread because it starts presenter loads that end in view updates; it
     * performs the same reload as onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        mPresenter?.loadAccStatus()
        mPresenter?.loadPortfolioStatus()
        mPresenter?.loadListAccount()
        // If the presenter or isUserAo is null, let yields null and that null is what gets passed
        // to post.
        EventBus.getDefault().post(mPresenter?.isUserAo?.let {
            DealFragmentUpdateAoThatEventBus(
                it
            )
        })
    }

    /**
     * Pull-to-refresh also reloads the account list, which reaches the top bar through
     * setListAccTopBar.
     */
    override fun onRefresh() {
        mPresenter?.loadAccStatus()
        mPresenter?.loadPortfolioStatus()
        mPresenter?.loadListAccount()
        EventBus.getDefault().post(mPresenter?.isUserAo?.let {
            DealFragmentUpdateAoThatEventBus(
                it
            )
        })
    }

    /**
     * Forwards the account list unchanged to other subscribers by wrapping it in a
     * DealFragmentEvenBusAcc event.
     */
    override fun setListAccTopBar(listAccTopBar: List<String>?) {
        EventBus.getDefault().post(DealFragmentEvenBusAcc(listAccTopBar))
    }

    override fun showBox() {

    }

    override fun setUp(view: View?) {

    }

    /**
     * Shows a single-entry ListPopupWindow holding the info text; any exception is printed and the
     * popup is skipped.
     */
    private fun showInfo(view: View, info: String) {
        try {
            val list: MutableList<String> = ArrayList()
            list.add(info)
            // Uses the hosting activity as context, so this only works while the fragment is
            // attached.
            val window = ListPopupWindow(activity)
            val adapter = ListPopupWindowAdapter(activity, list)
            window.anchorView = view
            window.setAdapter(adapter)
            window.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * EventBus rejects registering a subscriber twice, and onStart can run many times in one
     * lifecycle, hence the isRegistered check.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unregistration happens only here, so the fragment keeps receiving MessageEvent while stopped
     * and registered until destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
