/*
 * Shows a paged list of the user's registered service packages, with three status tabs and a text
 * search that reload the list through the injected presenter. onViewCreated builds the view state,
 * injects and attaches the presenter and sends an unfiltered first request; replies come back
 * through getListSP or checkExist. The status string and the three flags in listCheckService are
 * shared by every listener: all three true means no filter, one true means that tab is selected.
 * Reaching the end of the list asks for 20 more rows, and isLoading links that request to its
 * reply so the scroll position is kept.
 */
package vps.smarteasy.ui.register_service_package

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_register_service_package2.*
import vps.smarteasy.R
import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.register_service_package.addaccount.RegisterNewsCardFragment
import vps.smarteasy.ui.register_service_package.open_pdf.OpenPdf

class BlankFragment : vps.smarteasy.ui.base.BaseFragment(), RegisterServicePackageMvpView {

    /**
     * Filled through the setter by activityComponent.inject in onViewCreated; it stays null until
     * then, so every listener and onDestroy depend on that injection having run.
     */
    @set:Inject
    internal var mPresenter: RegisterServicePackagePresenter<RegisterServicePackageMvpView>? = null

    /**
     * Dot drawables for the tabs, loaded in initView: green marks TRONG_HAN, read QUA_HAN, blues
     * DA_CHUYEN_NHUONG and gray an unselected tab.
     */
    private lateinit var green: Drawable
    private lateinit var gray: Drawable
    private lateinit var blues: Drawable
    private lateinit var read: Drawable
    private lateinit var layoutManagers: LinearLayoutManager
    /**
     * True from a scroll-triggered request until getListSP handles its reply; it blocks repeat
     * paging requests and tells getListSP to keep the scroll position.
     */
    private var isLoading: Boolean = false
    /**
     * Status filter sent with every request; empty means all statuses.
     */
    private var status = ""
    /**
     * Flags for TRONG_HAN, QUA_HAN and DA_CHUYEN_NHUONG in that index order; they decide which tab
     * a tap selects and the colors of the tab titles.
     */
    private var listCheckService = arrayListOf<Boolean>()
    /**
     * Last non-empty list received; paging reads ctotalrecord from its first row.
     */
    private var listItem = arrayListOf<SPResponse.Datum>()

    override fun finish() {
        finisActivity()
    }

    /**
     * Shows the no-packages message only when the presenter reports that none exist; true leaves
     * the text unchanged.
     */
    override fun checkExist(checkExist: Boolean) {
        if (!checkExist) {
            txtContentResponse.text = "Quý khách chưa đăng ký gói dịch vụ nào!"
        }
    }
    @SuppressLint("SetTextI18n")
    override fun getListSP(ps: ArrayList<SPResponse.Datum>) {
        // Reads whether this reply answers a paging request before clearing the flag, so the next
        // scroll can ask again.
        val paging = isLoading
        isLoading = false
        // An empty reply shows 0/0 and the message but keeps the old listItem, while the adapter
        // below still gets the empty list.
        if (ps.size == 0) {
            txtNumber.text = "0/0"
            txtContentResponse.visibility = View.VISIBLE
        } else {
            listItem = ps
            // Loaded rows over the server total from the first row, e.g. 40 rows with ctotalrecord
            // 45 shows 40/45.
            txtNumber.text = "${ps.size}/${ps[0].ctotalrecord.toInt()}"
            txtContentResponse.visibility = View.GONE
        }
        // Each reply swaps in a new adapter with the full list, which starts at the top; for
        // paging replies the saved layout state is restored so the user stays where they were,
        // while filter and search replies start at the top.
        val scrollState = if (paging) layoutManagers.onSaveInstanceState() else null
        rcInfomationService.adapter = StatusPSAdapter(ps, fragmentManager!!)
        if (scrollState != null) layoutManagers.onRestoreInstanceState(scrollState)
        hideLoading()
    }

    override fun showBox() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_service_package2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs on every view creation, including after state restore, so listCheckService,
        // the drawables and the presenter are ready for the tab listeners below.
        run {
            initView()

            activityComponent?.inject(this)
            mPresenter!!.onAttach(this)
            // Matches the all-true flags that initView has just set, so a recreated view starts
            // unfiltered.
            status = ""
            if (isNetworkConnectedCheck()) {
                mPresenter?.listSp(status)
            }
        }

        // Replaces this screen with the new-card form; back returns here.
        requireView().findViewById<FloatingActionButton>(R.id.floatingAddAccount).setOnClickListener {
            fragmentManager!!.beginTransaction().replace(R.id.fragmentMain, RegisterNewsCardFragment()).addToBackStack(null)
                .commit()
        }

        // Searches with the typed text under the current status, then sets all flags true and
        // whitens every tab title, so the next tab tap selects that tab; the dots are left as they
        // are.
        requireView().findViewById<ImageView>(R.id.imgSearch).setOnClickListener {
            if (isNetworkConnectedCheck()) {
                mPresenter!!.listSp(status, edtSerch.text.toString().trim())
            }
            activeAllStatus()
            checkDesplayTitle(listCheckService)
            hideKeyboard()
        }

        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            activity!!.finish()
        }

        // A tap selects this tab when no filter is active or another tab is selected, and clears
        // the filter when this tab is the only one selected. E.g. flags all true, tap gives
        // TRONG_HAN and [true, false, false]; a second tap sends an empty status and restores all
        // flags and dots.
        requireView().findViewById<TextView>(R.id.txtTimely).setOnClickListener {
            if (listCheckService.filter { it } .size == 3 || !listCheckService[0]) {
                status = "TRONG_HAN"
                if (isNetworkConnectedCheck()) {
                    mPresenter!!.listSp(status, edtSerch.text.toString().trim())
                }
                listCheckService[0] = true
                listCheckService[1] = false
                listCheckService[2] = false

                txtTimely.setCompoundDrawablesWithIntrinsicBounds(green, null, null, null)
                txtTimeEnd.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null)
                txttransfer.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null)
            } else {
                status = ""
                if (isNetworkConnectedCheck()) {
                    mPresenter!!.listSp(status, edtSerch.text.toString().trim())
                }
                activeAllStatus()
                setColorNormar()
            }
            checkDesplayTitle(listCheckService)
        }

        // Same toggle as txtTimely, for index 1 and QUA_HAN with the read dot.
        requireView().findViewById<TextView>(R.id.txtTimeEnd).setOnClickListener {
            if (listCheckService.filter { it } .size == 3 || !listCheckService[1]) {
                status = "QUA_HAN"
                if (isNetworkConnectedCheck()) {
                    mPresenter!!.listSp(status, edtSerch.text.toString().trim())
                }
                listCheckService[0] = false
                listCheckService[1] = true
                listCheckService[2] = false

                txtTimely.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null)
                txtTimeEnd.setCompoundDrawablesWithIntrinsicBounds(read, null, null, null)
                txttransfer.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null)
            } else {
                status = ""
                if (isNetworkConnectedCheck()) {
                    mPresenter!!.listSp(status, edtSerch.text.toString().trim())
                }
                activeAllStatus()
                setColorNormar()
            }
            checkDesplayTitle(listCheckService)
        }

        // Same toggle, for index 2 and DA_CHUYEN_NHUONG with the blues dot.
        requireView().findViewById<TextView>(R.id.txttransfer).setOnClickListener {
            if (listCheckService.filter { it } .size == 3 || !listCheckService[2]) {
                Log.e("ADDSDFDF ", "   1")
                status = "DA_CHUYEN_NHUONG"
                if (isNetworkConnectedCheck()) {
                    mPresenter!!.listSp(status, edtSerch.text.toString().trim())
                }
                listCheckService[0] = false
                listCheckService[1] = false
                listCheckService[2] = true

                txtTimely.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null)
                txtTimeEnd.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null)
                txttransfer.setCompoundDrawablesWithIntrinsicBounds(blues, null, null, null)
            } else {
                Log.e("ADDSDFDF ", "   2")
                status = ""
                if (isNetworkConnectedCheck()) {
                    mPresenter!!.listSp(status, edtSerch.text.toString().trim())
                }
                activeAllStatus()
                setColorNormar()
            }
            checkDesplayTitle(listCheckService)
        }

        requireView().findViewById<ImageView>(R.id.imgPath).setOnClickListener {
            // Uses add rather than replace, so this fragment stays under the PDF view until back
            // is pressed.
            fragmentManager!!.beginTransaction().add(R.id.fragmentMain, OpenPdf()).addToBackStack(null)
                .commit()
        }

        rcInfomationService?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManagers.childCount
                var total = layoutManagers.itemCount
                val firstVisibleItemPosition = layoutManagers.findFirstVisibleItemPosition()

                // Runs when the last row is visible and no page is pending, and loads more only
                // while fewer rows than ctotalrecord are shown and the list has scrolled past the
                // first row. The request asks for the current count plus 20, e.g. 20 of 45 rows
                // asks for 40, and at the next end 40 of 45 asks for 60.
                if (!isLoading && visibleItemCount + firstVisibleItemPosition >= total) {
                    if (total.toDouble() < listItem[0].ctotalrecord && firstVisibleItemPosition > 0) {
                        isLoading = true
                        total += 20
                        if (isNetworkConnectedCheck()) {
                            mPresenter!!.listSp(status, edtSerch.text.toString().trim(), total)
                        }
                    }
                }
            }
        })

    }

    /**
     * Sets every flag true, the no-filter state.
     */
    private fun activeAllStatus() {
        for (index in listCheckService.indices) {
                listCheckService[index] = true
           }
    }

    override fun setUp(view: View) {

    }

    /**
     * Creates a new layout manager, resets the flags to three true values and empties the list, so
     * each new view starts unfiltered.
     */
    private fun initView() {
        layoutManagers =  LinearLayoutManager(context)
        rcInfomationService.layoutManager = layoutManagers
        listCheckService = arrayListOf()
        listItem = arrayListOf()

            listCheckService.add(true)
            listCheckService.add(true)
            listCheckService.add(true)

        gray = context!!.resources.getDrawable(R.drawable.ic_ellipse_grey)
        green = context!!.resources.getDrawable(R.drawable.ic_ellipse_green)
        blues = context!!.resources.getDrawable(R.drawable.ic_ellipse_blues)
        read = context!!.resources.getDrawable(R.drawable.ic_ellipse_read)
    }
    /**
     * Active flags get white title text, inactive ones the normal text color.
     */
    private fun checkDesplayTitle(listCheckService: ArrayList<Boolean>) {
        if (listCheckService[0]) {
            Log.e("ASDFDs ", " 0")
            txtTimely.setTextColor(resources.getColor(R.color.colorWhite))
        } else {
            txtTimely.setTextColor(resources.getColor(R.color.colorTextNormal))
        }

        if (listCheckService[1]) {
            Log.e("ASDFDs ", " 1")
            txtTimeEnd.setTextColor(resources.getColor(R.color.colorWhite))
        } else {
            txtTimeEnd.setTextColor(resources.getColor(R.color.colorTextNormal))
        }

        if (listCheckService[2]) {
            Log.e("ASDFDs ", " 2")
            txttransfer.setTextColor(resources.getColor(R.color.colorWhite))
        } else {
            txttransfer.setTextColor(resources.getColor(R.color.colorTextNormal))
        }
    }

    /**
     * Gives each tab back its own colored dot, used when the filter is cleared.
     */
    private fun setColorNormar() {
        txtTimely.setCompoundDrawablesWithIntrinsicBounds(green, null, null, null)
        txtTimeEnd.setCompoundDrawablesWithIntrinsicBounds(read, null, null, null)
        txttransfer.setCompoundDrawablesWithIntrinsicBounds(blues, null, null, null)
    }
    /**
     * Detaches the presenter before the base class cleans up.
     */
    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
