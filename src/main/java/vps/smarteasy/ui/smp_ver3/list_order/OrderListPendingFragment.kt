/*
 * Shows the user's pending intraday orders in a collapsible list and lets them cancel one, several
 * or all of them, or edit one, through dialogs. The injected presenter is attached in
 * onCreateView. onViewCreated asks it for page 1, builds the RecyclerView with commandAdapter and
 * an endless scroll listener, and wires the buttons. Each response comes back through
 * setIntradayOrder, which stores it in indayOrderRespone. The button handlers change the flags on
 * that same list and push it back to the adapter. Dialog callbacks go to the presenter, and
 * success callbacks dismiss the dialog and reload. isArrowUp and isOtherAction are shared by all
 * handlers and decide whether the list ends up expanded.
 */
package vps.smarteasy.ui.smp_ver3.list_order

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_order_list_pending.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CancelOrderAllRequest
import vps.smarteasy.data.network.model.CancelOrderRequest
import vps.smarteasy.data.network.model.ChangeOrderRequest
import vps.smarteasy.data.network.model.IndayOrderRespone
import vps.smarteasy.data.network.model.LoadDerivativeDetail
import vps.smarteasy.ui.Deal.command.CommandAdapter
import vps.smarteasy.ui.Deal.command.CommandCallBack
import vps.smarteasy.ui.LoadMore.EndlessRecyclerViewScrollListener
import vps.smarteasy.ui.MainBottomNavigation.ViewModelMainBottomNavigation
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.base.DividerItemDecoration
import vps.smarteasy.ui.smp_ver3.list_order.cancelOrder.CancelOrderDialog
import vps.smarteasy.utils.KeyboardUtils

/**
 * Acts as the presenter's view, the adapter's row callback (cancel or edit a single order) and the
 * callback that dialogs use to submit requests.
 */
class OrderListPendingFragment : BaseFragment(), OrderListPendingFragmentMvpView, CommandCallBack,
    TextView.OnEditorActionListener, IChangeOrder {
    override fun showBox() {
    }

    /**
     * Assigned only when activityComponent is non-null in onCreateView; every other use goes
     * through ?. so calls become no-ops if injection did not happen.
     */
    @set:Inject
    internal var mPresenter: OrderListPendingFragmentPresenter<OrderListPendingFragmentMvpView>? = null
    private var mViewModel: ViewModelMainBottomNavigation? = null
    lateinit var commandAdapter: CommandAdapter
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * True while the list and header are visible; actionIsArrowUpDown flips it. Handlers set it to
     * false first when they want the toggle to expand the list.
     */
    internal var isArrowUp = false

    override fun setUp(view: View?) {

    }

    /**
     * Set by the presenter through isStopLazyLoad(); while true, onLoadMore sends no more page
     * requests.
     */
    internal var isStopLazyLoad: Boolean = false
    /**
     * Set to true when a lazy-load request is sent, so a second scroll to the end does not send an
     * overlapping request.
     */
    internal var isload = false
    /**
     * Page counter for lazy loading, starting at 1; it is incremented before each request, so the
     * first scroll-to-end asks for page 2.
     */
    internal var pageP = 1
    /**
     * Passed as the type argument on reloads and lazy loads; the EventBus handler resets it to 1.
     */
    internal var typeAPI = 1

    /**
     * Injection and attach happen before inflation, so the presenter is ready when onViewCreated
     * asks it for data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityComponent?.let {
            it.inject(this)
            mPresenter?.onAttach(this)
        }
        return inflater.inflate(R.layout.item_order_list_pending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before eventView, which observes mViewModel.
        initView()

        // Requests the first page; the result arrives later in setIntradayOrder.
        mPresenter?.loadIntrayOrder(1)
        setUpOrderListView()
        view.findViewById<AppCompatImageButton>(R.id.imbReload).setOnClickListener {
            mPresenter?.loadIntrayOrder(1)
        }


        // If a bulk action was active, isArrowUp is reset so the toggle below expands the list;
        // otherwise the toggle flips the current state. The checkboxes, both bulk-button colours
        // and the confirm bar are reset. The handlers for view1 and imbArrow below do the same
        // steps.
        view.findViewById<Button>(R.id.btnCancleCancelOrder).setOnClickListener {
            if (isOtherAction) {
                isArrowUp = false
                isOtherAction = false
            }
            removeAllCheckBox()
            actionIsArrowUpDown()
            btnCancelMutiOrder.setTextColor(activity!!.resources.getColor(R.color.disable))
            btnCancelAll.setTextColor(activity!!.resources.getColor(R.color.disable))
            lnConfirmCancle.setVisibility(View.GONE)
        }

        // Requires a logged-in user and a loaded response. The whole current list goes to the
        // dialog with isShowListOrder false. An empty list opens nothing and shows a message
        // instead. Afterwards the checkboxes are cleared and the list is expanded.
        view.findViewById<Button>(R.id.btnCancelAll).setOnClickListener {
            if (!mPresenter?.isLogin()!!) {
                showMessage("Quý khách vui lòng đăng nhập để trải nghiệm tính năng")
                return@setOnClickListener
            }
            if (!this::indayOrderRespone.isInitialized) return@setOnClickListener
            isOtherAction = true

            cancelOrderAll(indayOrderRespone.data, false)
            btnCancelAll.setTextColor(activity!!.resources.getColor(R.color.white))
            btnCancelMutiOrder.setTextColor(activity!!.resources.getColor(R.color.disable))
            lnConfirmCancle.setVisibility(View.GONE)
            // Drops any confirm listener left by multi-select so the hidden confirm button cannot
            // submit an old selection.
            btnConfirmCancelOrder.setOnClickListener(null)
            if (indayOrderRespone.data.size > 0) {

                for (i in indayOrderRespone.data.indices) {
                    indayOrderRespone.data[i].isShowCheckBox = false
                    indayOrderRespone.data[i].isChecked = false
                }
                commandAdapter.updateData(indayOrderRespone.data)
            } else {
                showMessage("Lệnh đã được khớp hết , không được hủy/sửa")
            }
            isArrowUp = false
            actionIsArrowUpDown()

        }
        // Puts the rows into selection mode and shows the confirm bar. When the list is empty, the
        // bar is hidden and a message is shown.
        view.findViewById<Button>(R.id.btnCancelMutiOrder).setOnClickListener {
            if (!mPresenter?.isLogin()!!) {
                showMessage("Quý khách vui lòng đăng nhập để trải nghiệm tính năng")
                return@setOnClickListener
            }
            if (!this::indayOrderRespone.isInitialized) return@setOnClickListener
            isOtherAction = true
            btnCancelMutiOrder.setTextColor(activity!!.resources.getColor(R.color.white))
            btnCancelAll.setTextColor(activity!!.resources.getColor(R.color.disable))
            if (indayOrderRespone.data.size > 0) {
                // Show a checkbox on every order so several can be picked for cancelling
                for (i in indayOrderRespone.data.indices) {
                    indayOrderRespone.data[i].isShowCheckBox = true
                    indayOrderRespone.data[i].isChecked = false
                    indayOrderRespone.data[i].isShowActio = false
                }
                commandAdapter.updateData(indayOrderRespone.data)
                // Reads the adapter's checked list at click time, not when this listener is set,
                // so later ticks are included. An empty selection opens no dialog, because
                // cancelOrderAll checks the size.
                view.findViewById<Button>(R.id.btnConfirmCancelOrder).setOnClickListener {
                    cancelOrderAll(commandAdapter.listIndayOrderIscheck, true)
                }
                lnConfirmCancle.setVisibility(View.VISIBLE)


            } else {
                lnConfirmCancle.setVisibility(View.GONE)

                showMessage("Lệnh đã được khớp hết , không được hủy/sửa")
            }
            isArrowUp = false
            actionIsArrowUpDown()

        }
        view.findViewById<View>(R.id.view1).setOnClickListener {
            if (isOtherAction) {
                isArrowUp = false
                isOtherAction = false
            }
            removeAllCheckBox()
            actionIsArrowUpDown()
            btnCancelMutiOrder.setTextColor(activity!!.resources.getColor(R.color.disable))
            btnCancelAll.setTextColor(activity!!.resources.getColor(R.color.disable))
            lnConfirmCancle.setVisibility(View.GONE)
        }
        view.findViewById<AppCompatImageButton>(R.id.imbArrow).setOnClickListener {
            if (isOtherAction) {
                isArrowUp = false
                isOtherAction = false
            }
            removeAllCheckBox()
            actionIsArrowUpDown()
            btnCancelMutiOrder.setTextColor(activity!!.resources.getColor(R.color.disable))
            btnCancelAll.setTextColor(activity!!.resources.getColor(R.color.disable))
            lnConfirmCancle.setVisibility(View.GONE)
        }
        // The result arrives in setDataPs and is passed to every dialog this fragment opens.
        mPresenter?.getDataPS()
        eventView()

    }

    private fun initView() {
        mViewModel =
            ViewModelProviders.of(activity!!).get(ViewModelMainBottomNavigation::class.java)
    }

    /**
     * When isOnOffCopy emits true, the cancel group is hidden; when it emits false, the group is
     * shown. In both cases the value is also forwarded to the adapter.
     */
    private fun eventView() {
        mViewModel?.isOnOffCopy?.observe(this, Observer {
            commandAdapter.reLoadView(it)

            if (it) {
                groupCancelOder.setVisibility(View.GONE)

            } else {
                groupCancelOder.setVisibility(View.VISIBLE)

            }
        })
    }

    /**
     * If no response has loaded yet, reading the lateinit property throws, and the empty catch
     * lets the reset handlers run safely before the first load.
     */
    private fun removeAllCheckBox() {
        try {
            if (indayOrderRespone.data.size > 0) {
                for (i in indayOrderRespone.data.indices) {
                    indayOrderRespone.data[i].isShowCheckBox = false
                    indayOrderRespone.data[i].isChecked = false
                }
                commandAdapter.updateData(indayOrderRespone.data)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The latest full response, replaced on each reload. Handlers change the isShowCheckBox,
     * isChecked and isShowActio flags on its items in place, then pass the same list to the
     * adapter.
     */
    lateinit var indayOrderRespone: IndayOrderRespone
    /**
     * True after Cancel all or multi-select was pressed. The reset handlers use it to force the
     * list to expand instead of toggling.
     */
    internal var isOtherAction = false
    /**
     * Flips the arrow icon and the visibility of the list and header together, and keeps isArrowUp
     * in step. Needs the fragment's view to exist.
     */
    internal fun actionIsArrowUpDown() {
        if (!isArrowUp) {
            imbArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
            isArrowUp = true
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).setVisibility(View.VISIBLE)
            view!!.findViewById<View>(R.id.header).setVisibility(View.VISIBLE)
        } else {
            imbArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
            isArrowUp = false
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).setVisibility(View.GONE)
            view!!.findViewById<View>(R.id.header).setVisibility(View.GONE)
        }
    }


    /**
     * Runs once per view. It assigns the lateinit commandAdapter and scrollListener; if an
     * exception is caught before those assignments, they stay uninitialized.
     */
    @SuppressLint("WrongConstant")
    private fun setUpOrderListView() {
        try {
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).layoutManager =
                linearLayoutManager
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).addItemDecoration(
                DividerItemDecoration(
                    activity!!
                )
            )
            commandAdapter =
                CommandAdapter(activity, null, this, view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending))
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).adapter = commandAdapter

            // Requests the next page when the list is scrolled to its end
            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                // Sends a request only if the size check passes and no request is in flight and
                // lazy loading is not stopped. Example: after the first load pageP is 1, so this
                // sets it to 2 and calls loadIntrayOrderLazyLoad(typeAPI, 2).
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (indayOrderRespone.data.size <= 500000000) {
                        if (!isload && !isStopLazyLoad) {
                            progressBar.setVisibility(View.VISIBLE)
                            isload = true
                            pageP++
                            mPresenter?.loadIntrayOrderLazyLoad(typeAPI, pageP)
                        }
                    } else {
                        showMessage("Load data completed !")
                        isload = true
                    }
                }
            }
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).addOnScrollListener(scrollListener)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called for each full reload. It replaces the RecyclerView's layout manager with a new
     * vertical one every time.
     */
    @SuppressLint("WrongConstant")
    override fun setIntradayOrder(indayOrderRespone: IndayOrderRespone) {

        try {
            // Every later handler reads indayOrderRespone, which is lateinit; the cancel buttons
            // return early until the first response arrives.
            this.indayOrderRespone = indayOrderRespone
            commandAdapter.updateData(indayOrderRespone.data)
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).layoutManager =
                linearLayoutManager
            // A DividerItemDecoration is added only when none is present, and the scrollListener
            // is removed before being added, so each stays registered once across reloads.
            if (view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).itemDecorationCount == 0)
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).addItemDecoration(
                DividerItemDecoration(
                    activity!!
                )
            )

            // Fixed size tells RecyclerView that adapter changes do not resize it. With nested
            // scrolling off, the list does not take part in a scrolling parent's nested scrolling.
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).setHasFixedSize(true)
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).isNestedScrollingEnabled = false
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).removeOnScrollListener(scrollListener)
            view!!.findViewById<RecyclerView>(R.id.recycleOrderListPending).addOnScrollListener(scrollListener)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSuccessLazyLoad(indayOrderRespone: IndayOrderRespone?) {

    }

    /**
     * dialog is assigned whenever a cancel or edit dialog opens. The reload uses typeAPI and does
     * not reset pageP, unlike the EventBus handler.
     */
    override fun onSuccessCancelOrder() {

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        mPresenter?.loadIntrayOrder(typeAPI)
    }

    override fun onSuccessCancelOrderAll() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        mPresenter?.loadIntrayOrder(typeAPI)
    }

    /**
     * Empty until setDataPs runs, so a dialog opened before then receives an empty list.
     */
    private var dataPs: List<LoadDerivativeDetail> = ArrayList()

    override fun setDataPs(data: List<LoadDerivativeDetail>) {
        dataPs = data
    }

    override fun isStopLazyLoad(isLoading: Boolean) {
        this.isStopLazyLoad = isLoading
    }

    /**
     * Done hides the keyboard and consumes the action. Any other action returns false so the
     * default handling proceeds.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(activity!!)
            return true
        }
        return false
    }

    /**
     * onStart runs on every return to the foreground, so the check avoids registering twice.
     * Unregistering only in onDestroy keeps events arriving while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it triggers presenter work that updates the UI. Paging
     * restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdateOrderListPending(eventBus: EventBusUpdateListOrderPending) {
        typeAPI = 1
        pageP = 1
        mPresenter?.loadIntrayOrder(typeAPI)
    }

    /**
     * Wraps the single order in a one-item list so it can use the same dialog as bulk cancel, with
     * isShowListOrder true.
     */
    override fun cancelOrder(datum: IndayOrderRespone.Datum) {
        val list = ArrayList<IndayOrderRespone.Datum>()
        list.add(datum)
        dialog = CancelOrderDialog(activity!!, list, this as IChangeOrder, dataPs, true)
        dialog.show()
    }

    /**
     * Holds the most recently opened cancel or edit dialog, which the success callbacks dismiss.
     */
    lateinit var dialog: Dialog

    /**
     * An empty list opens nothing and leaves dialog pointing at whatever was opened before.
     */
    fun cancelOrderAll(datum: List<IndayOrderRespone.Datum>, isShowListOrder: Boolean) {
        if (datum.size > 0) {
            dialog = CancelOrderDialog(activity!!, datum, this as IChangeOrder, dataPs, isShowListOrder)
            dialog.show()
        }
    }

    /**
     * The result comes back through onSuccessCancelOrder.
     */
    override fun cancelOrder(cancelOrderRequest: CancelOrderRequest?) {
        mPresenter?.cancelOrder(cancelOrderRequest)
    }

    /**
     * This fragment is passed as the dialog's callback, and changeOrder and savePin below forward
     * to the presenter.
     */
    override fun editOrder(datum: IndayOrderRespone.Datum) {
        dialog = ChangeOrderDialog(activity!!, datum, this, dataPs)
        dialog.show()
    }

    override fun savePin(pin: String?) {
        mPresenter?.savePin(pin)
    }

    override fun changeOrder(changeOrderRequest: ChangeOrderRequest?) {
        mPresenter?.changeOrder(changeOrderRequest)
    }

    /**
     * The result comes back through onSuccessCancelOrderAll.
     */
    override fun cancelOrderAllOrder(cancelOrderAllRequest: CancelOrderAllRequest?) {
        mPresenter?.cancelAllOrder(cancelOrderAllRequest)
    }
}
