/*
 * Writes a new post with text and photos, or edits an existing one, and hands it to the presenter.
 * onCreate must inject before setUp, because setUp dereferences mPresenter with !!. Photos picked
 * from the device gallery and photos already on an edited post share listImageSelect. That is the
 * same list the post-row adapter shows, so adding or removing an entry and notifying the adapter
 * updates the row. The post button builds either an update request or a new-post request from the
 * form and the selection, and postCommentSuccess closes the screen.
 */
package vps.smarteasy.ui.share

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import vps.smarteasy.R
import vps.smarteasy.data.network.model.ContentCommentUser
import vps.smarteasy.data.network.model.JsonInforUpdate
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.share.adapter.AdapterImage
import vps.smarteasy.ui.share.adapter.AdapterImagePost
import vps.smarteasy.ui.share.viewmodel_share.ViewModelShare
import vps.smarteasy.utils.imgAvatar

/**
 * Writes a post with photos, on the user's wall or in the group of the "idGroup" extra, or edits
 * the post given as JSON in "updateNewsFeedGroup" / "updateNewsFeed".
 */
class YouShareActivity : BaseActivity(), YouShareMvpView {

    @set:Inject
    internal var mPresenter: YouSharePresenter<YouShareMvpView>? = null

    private val listImageSelect = ArrayList<Photo>()
    private var listImageAll = ArrayList<Photo>()
    private var itemUpdate: ResultGroup? = null
    private var idGroup: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_you_share)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        idGroup = intent.getStringExtra("idGroup")
        // The group edit extra wins when both are present. If neither is set, the screen opens
        // empty for a new post.
        val jsonUpdate = intent.getStringExtra("updateNewsFeedGroup") ?: intent.getStringExtra("updateNewsFeed")
        val edtContent = findViewById<EditText>(R.id.edtContentShare)
        val rcImagePost = findViewById<RecyclerView>(R.id.rcImagePost)
        val rcImageAll = findViewById<RecyclerView>(R.id.rcImageAll)
        rcImagePost.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rcImagePost.adapter = AdapterImagePost(listImageSelect, this)
        rcImageAll.layoutManager = GridLayoutManager(this, 3)

        // Editing: the post's text, and its photos already on the server.
        if (jsonUpdate != null) {
            itemUpdate = Gson().fromJson(jsonUpdate, ResultGroup::class.java)
            edtContent.setText(itemUpdate?.data)
            // Stored photo names are separated by commas, and empty pieces are dropped. So
            // "a.jpg,,b.jpg," yields two photos, each made into a full URL under assets/images/.
            itemUpdate?.img?.split(",")?.filter { it.isNotEmpty() }?.forEach {
                listImageSelect.add(Photo(mPresenter!!.dataManager.urlImgae + "assets/images/" + it, true))
            }
            findViewById<Button>(R.id.btnPostShare).text = "Cập nhật"
        }

        // The photos of the device, to pick from.
        val viewModelShare = ViewModelProviders.of(this).get(ViewModelShare::class.java)
        // Every emission replaces the gallery list and installs a fresh adapter over it.
        viewModelShare.getAllImage().observe(this, Observer {
            listImageAll = it
            rcImageAll.adapter = AdapterImage(listImageAll, this)
        })
        try {
            // A failed gallery load is only printed, and the grid then never gets an adapter from
            // the observer.
            viewModelShare.setAllImage(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<ImageView>(R.id.imgBackYouShare).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnPostShare).setOnClickListener {
            val content = edtContent.text.toString().trim()
            // Text made only of whitespace counts as empty, so a post needs either real text or at
            // least one photo.
            if (content.isEmpty() && listImageSelect.isEmpty()) {
                showMessage("Bạn chưa nhập nội dung")
                return@setOnClickListener
            }
            val item = itemUpdate
            if (item != null) {
                val jsonInforUpdate = JsonInforUpdate()
                jsonInforUpdate.commentdata = content
                jsonInforUpdate.commentid = item.commentid
                jsonInforUpdate.type = item.type
                // The original author name comes from usernamePost, or from username when
                // usernamePost is null.
                jsonInforUpdate.usernameorg = item.usernamePost ?: item.username
                jsonInforUpdate.group_id = item.groupId
                jsonInforUpdate.parentid = item.parentid
                mPresenter!!.UpdateCommentUser(jsonInforUpdate, listImageSelect)
            } else {
                val contentCommentUser = ContentCommentUser()
                contentCommentUser.commentdata = content
                contentCommentUser.usernameorg = mPresenter!!.dataManager.userNameAo
                contentCommentUser.imgavatar = imgAvatar
                // idGroup is null when the post goes on the user's wall, so group_id is null in
                // that case.
                contentCommentUser.group_id = idGroup
                mPresenter!!.PostCommentUser(contentCommentUser, listImageSelect)
            }
        }
    }

    override fun postCommentSuccess() {
        finish()
    }

    /**
     * A photo tapped in the gallery or closed in the post row: picked if it was not, dropped if it
     * was.
     */
    override fun clickSelectImage(itemSelect: Photo) {
        // Membership is decided by Photo's equality, and checkSelect is flipped to match so the
        // gallery cell can show its state. Both lists are refreshed because a tap in either one
        // changes what both of them display.
        if (listImageSelect.contains(itemSelect)) {
            listImageSelect.remove(itemSelect)
            itemSelect.checkSelect = false
        } else {
            listImageSelect.add(itemSelect)
            itemSelect.checkSelect = true
        }
        findViewById<RecyclerView>(R.id.rcImagePost).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rcImageAll).adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
