/*
 * Supplies the four pages of a community view pager. FragmentStatePagerAdapter builds each page by
 * position and may destroy and recreate pages as the user swipes. Only position 0 gets arguments.
 */
package vps.smarteasy.ui.community.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vps.smarteasy.ui.community.groups.GroupsFragment
import vps.smarteasy.ui.community.news.NewsFeedFragment
import vps.smarteasy.ui.community.notifications.NotificationCommunity
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment

class AdapterCommunity(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Positions outside 0..3 fall through to this plain empty Fragment; getCount keeps the
        // pager from asking for them.
        var fragment: Fragment = Fragment()
        when (position) {
            0 -> {
                val fragmentPersonal = PersonalPageFragment()
                fragment = fragmentPersonal
                // The personal page is the only page given an arguments bundle, keyed "Personal".
                val bundle = Bundle()
                bundle.putString("Personal", "")
                fragmentPersonal.arguments = bundle
            }
            1 -> {
                fragment = NewsFeedFragment()
                return fragment
            }
            2 -> {
                fragment = GroupsFragment()
                return fragment
            }
            3 -> {
                fragment = NotificationCommunity()
                return fragment
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        // This count must match the cases in getItem; a larger count would show empty fragments.
        return 4
    }

}
