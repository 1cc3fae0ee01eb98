/*
 * Community screen fragment that builds a ViewPager of AdapterCommunity pages tied to the
 * table_community tabs, replaces the first four tab titles with custom views, and opens SearchUser
 * when view18 is clicked. The injected presenter is attached in onViewCreated and detached in
 * onDestroy. EventBus registration happens in onStart and is removed in onDestroy.
 */
package vps.smarteasy.ui.community

import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.community_fragment.*
import kotlinx.android.synthetic.main.community_fragment.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.community.adapter.AdapterCommunity
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus
import vps.smarteasy.ui.searchUser.SearchUser

class CommunityFragment : BaseFragment(), CommunityFragmentMvpView {

    /**
     * Dagger sets this through its setter during activityComponent.inject, so it stays null until
     * onViewCreated runs.
     */
    @set:Inject
    internal var mPresenter: CommunityFragmentPresenter<CommunityFragmentMvpView>? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.community_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter is used, because the !! on the next line throws
        // while the presenter is still null.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        val adapter = AdapterCommunity(childFragmentManager!!)
        //View pager to swipe views
        viewpagerCommunity.adapter = adapter
        //pass the view pager reference to tabs;
        table_community.setupWithViewPager(viewpagerCommunity)

        //ui va event load tab
        val tabPersonal_activity =
            LayoutInflater.from(requireContext()).inflate(R.layout.custom_tablayout, null)
        // Each tab inflates its own copy of custom_tablayout, so setting text on one copy does not
        // change the others.
        val tabNewfeed =
            LayoutInflater.from(requireContext()).inflate(R.layout.custom_tablayout, null)
        val tabGroup =
            LayoutInflater.from(requireContext()).inflate(R.layout.custom_tablayout, null)
        val tabNotification =
            LayoutInflater.from(requireContext()).inflate(R.layout.custom_tablayout, null)
        tabPersonal_activity.findViewById<TextView>(R.id.txt51).apply {
            this.setTypeface(null, BOLD)
            text="Trang cá nhân"
        }
        requireView().table_community.getTabAt(0)!!.customView = tabPersonal_activity
        tabNewfeed.findViewById<TextView>(R.id.txt51).apply { text="Tin" }
        tabNewfeed.findViewById<TextView>(R.id.txt51).setTypeface(null, BOLD)
        requireView().table_community.getTabAt(1)!!.customView = tabNewfeed
        tabGroup.findViewById<TextView>(R.id.txt51).apply { text = "Nhóm" }
        tabGroup.findViewById<TextView>(R.id.txt51).setTypeface(null, BOLD)

        requireView().table_community.getTabAt(2)!!.customView = tabGroup

        tabNotification?.findViewById<TextView>(R.id.txt51)?.text = "Thông báo"
        tabNotification?.findViewById<TextView>(R.id.txt51)?.setTypeface(null, BOLD)
        // Only the notification tab hides its txt52 view.
        tabNotification?.findViewById<TextView>(R.id.txt52).apply { if (this != null) visibility = View.GONE }
        requireView().table_community.getTabAt(3)!!.customView= tabNotification

        requireView().view18.setOnClickListener {
            val intent = Intent(requireActivity(), SearchUser::class.java)
            // With CLEAR_TOP, if SearchUser is already in the task, the activities above it are
            // closed and it comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            //kejt lej cacs viewcontroller
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The check skips registration when onStart runs again while the fragment is still
            // registered, since registration lasts until onDestroy; any exception from register is
            // swallowed.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (e: Exception) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonnalEventBus(data: NotificationUpdateCountEventBus) {


    }


    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
        // Unregistering happens after super.onDestroy, so the fragment keeps receiving events
        // between onStop and onDestroy.
        EventBus.getDefault().unregister(this)
    }

    override fun setUp(view: View?) {
    }

    override fun showBox() {

    }
}
