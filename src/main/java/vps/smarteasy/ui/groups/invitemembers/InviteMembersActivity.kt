/*
 * Lists users who can be invited to a group and sends an invite when a row's button is tapped. The
 * list starts from the friends passed in the intent, and for an admin a search replaces it through
 * getUserSearch. invite builds a JsoninfoInvite and hands it to the presenter as JSON.
 * inviteSuccess then removes that name from the list. The single ArrayList listUser backs the
 * adapter, and every change to it is followed by notifyDataSetChanged.
 */
package vps.smarteasy.ui.groups.invitemembers

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import vps.smarteasy.R
import vps.smarteasy.data.network.model.JsoninfoInvite
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.utils.SymmetricAlgorithmAES
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.authenFails
import vps.smarteasy.utils.customToast

/**
 * Invites users to a group: the user's friends who are not members yet ("listInvite", a JSON list
 * of names), or, for an admin ("checkAdmin"), anyone found by name. "groupId" is the group.
 */
class InviteMembersActivity : BaseActivity(), InviteMembersMvpView {

    @set:Inject
    internal var mPresenter: InviteMembersPresenter<InviteMembersMvpView>? = null

    private var groupId = ""
    private val listUser = ArrayList<String>()
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_members)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        groupId = intent.getStringExtra("groupId") ?: ""
        intent.getStringExtra("listInvite")?.let {
            // The extra is a JSON array of names. Without it the list starts empty until a search
            // fills it.
            listUser.addAll(Gson().fromJson(it, Array<String>::class.java))
        }
        // The adapter reads listUser at bind time, so changes to that list appear only after
        // notifyDataSetChanged.
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                ViewHolderNormal(LayoutInflater.from(parent.context).inflate(R.layout.item_invite_members, parent, false))

            override fun getItemCount(): Int = listUser.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The click listener captures this row's name rather than its position.
                val userName = listUser[position]
                holder.itemView.findViewById<TextView>(R.id.txtNameMember).text = userName
                holder.itemView.findViewById<TextView>(R.id.txtNameMember).setTypeface(null, Typeface.BOLD)
                holder.itemView.findViewById<AppCompatButton>(R.id.btnInviteMember).setOnClickListener {
                    invite(userName)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rcInviteMembers).adapter = adapter
        findViewById<ImageView>(R.id.imgBackInviteMembers).setOnClickListener { finish() }
        // Only an admin may look for users outside the friend list.
        if (intent.getSerializableExtra("checkAdmin") != true) {
            // A missing extra is null, which is not true either, so the search bar stays visible
            // only when the extra is exactly true.
            findViewById<View>(R.id.lnSearchInvite).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.imgSearchInvite).setOnClickListener {
            // The query is trimmed first, so leading or trailing spaces are not searched for.
            mPresenter!!.postColectUserInvite(findViewById<EditText>(R.id.edtSearchInvite).text.trim().toString())
        }
    }

    private fun invite(userName: String) {
        val jsoninfoInvite = JsoninfoInvite()
        // The inviting account is the stored user with the virtual-account suffix "8".
        jsoninfoInvite.account = SymmetricAlgorithmAES.decryptString(
            getSharedPreferences("vpbs_pref", Activity.MODE_PRIVATE).getString("USER", "")
        ) + "8"
        jsoninfoInvite.groupId = groupId
        jsoninfoInvite.usernamejoin = userName
        jsoninfoInvite.status = "0"
        jsoninfoInvite.actionType = "7"
        showLoading()
        // The name travels separately from the JSON. inviteSuccess receives a name and removes it
        // from the list.
        mPresenter!!.invitemember(Gson().toJson(jsoninfoInvite), userName, this)
    }

    override fun getUserSearch(listUserName: ArrayList<String>) {
        // Search results replace the whole list, friends included, and an empty result empties it.
        listUser.clear()
        listUser.addAll(listUserName)
        adapter.notifyDataSetChanged()
    }

    override fun inviteSuccess(userName: String) {
        customToast(this, "Đã gửi lời mời tới $userName")
        // remove drops only the first equal entry, so a name listed twice would still show once.
        listUser.remove(userName)
        adapter.notifyDataSetChanged()
    }

    override fun authenFail() {
        authenFails(this)
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
