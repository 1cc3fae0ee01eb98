/*
 * Serves a group screen's four tabs to a state-saving view pager, creating a new fragment for each
 * requested position and passing it the group id; titles follow the same position index.
 */
package vps.smarteasy.ui.groups

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vps.smarteasy.ui.community.topgroup.TopPsAoGroupFragment
import vps.smarteasy.ui.groups.NewsFeedGrop.NewsFeedGroupFragment
import vps.smarteasy.ui.groups.members.MembersFragment
import vps.smarteasy.ui.groups.regulations.Regulations
import vps.smarteasy.utils.setViewGroup

class AdapterGroupsViewPager(
    fm: FragmentManager,
    var groupID : String,
    var isViewGroups : Boolean
) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {

        setViewGroup(isViewGroups)

        // Fallback for positions outside 0 to 3; the pager only asks for positions below getCount.
        var fragment = Fragment()
        when (position) {
            0 -> fragment = NewsFeedGroupFragment()
            1 -> fragment = TopPsAoGroupFragment(true,groupID)
            2 -> fragment = Regulations()
            3 -> fragment = MembersFragment()
        }

        // send data groupId to fragment
        val bundle = Bundle()
        // Replaces any arguments the constructor set, so each page receives just this group id.
        bundle.putString("groupID", groupID)
        fragment.arguments = bundle

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var title = ""
        when (position) {
            0 -> title = "Tin"
            1 -> title = "Top"
            2 -> title = "Quy định"
            3 -> title = "Thành viên"
        }
        return title
    }

    /**
     * Must stay equal to the number of branches in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 4
    }
}
