/*
 * Handles the share screen's two posting flows: creating a new comment and updating an existing
 * one, each with optional photos. Each flow shows loading on the view and uploads photos as one
 * multipart request. It joins the JSON array of returned filenames into a comma-separated img
 * string, then sends the Gson-serialized model through DataManager and reports success or the
 * error message to the view. Creating runs PostCommentUser, updateImage, pushComment. Updating
 * runs UpdateCommentUser, pushListImage, successUpdateImage, postUpdateData, and keeps the pending
 * request and model in fields between the upload and the post.
 */
package vps.smarteasy.ui.share

import android.annotation.SuppressLint
import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.UploadProgressListener
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import org.json.JSONArray
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.ContentCommentUser
import vps.smarteasy.data.network.model.GetLinkImage
import vps.smarteasy.data.network.model.JsonInforUpdate
import vps.smarteasy.data.network.model.PostCommentUserRequestsss
import vps.smarteasy.data.network.model.PostCommentUserResponsessss
import vps.smarteasy.data.network.model.UpdateImageToServerInterFace
import vps.smarteasy.data.network.model.UpdateRequest
import vps.smarteasy.data.network.model.UpdateRespon
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

/**
 * Implements UpdateImageToServerInterFace so the update flow's upload callback can hand the
 * uploaded filenames back to this same presenter.
 */
class YouSharePresenter<V: YouShareMvpView>@Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider,compositeDisposable),
    YouShareMvpPresenter<V>, UpdateImageToServerInterFace {

    /**
     * Type code for the update flow; pushListImage passes it through the upload, and
     * successUpdateImage only acts when the code it gets back equals this value.
     */
    @SuppressLint("LongLogTag")
    private var PERSONALUPdate = 0
    private val TAG = "YouSharePresenter"
    /**
     * Built in UpdateCommentUser and read later by postUpdateData, possibly after an asynchronous
     * upload, so it must be set before either post path runs.
     */
    private lateinit var updateRequest: UpdateRequest
    /**
     * Points at this presenter once UpdateCommentUser runs; pushListImage's response handler calls
     * through it with the joined filenames.
     */
    private var  updateImageToServerInterFace : UpdateImageToServerInterFace? = null
    /**
     * Holds the model being updated between UpdateCommentUser and the upload result;
     * successUpdateImage appends to its img before it is posted.
     */
    private lateinit var jsonInforUpdate :  JsonInforUpdate
    /**
     * Merges newly uploaded filenames into img. A non-null img such as "a.jpg" plus upload result
     * "c.jpg" becomes "a.jpg,c.jpg"; a null img simply takes the result.
     */
    override fun successUpdateImage(jsonImage: String, typeImage: Int) {
        if (typeImage == PERSONALUPdate){
            if (jsonInforUpdate.img != null){
                jsonInforUpdate.img += "," + jsonImage
            }else{
                jsonInforUpdate.img =  jsonImage
            }
            postUpdateData()
        }
        Log.e(TAG, jsonInforUpdate.img)
    }

    /**
     * Splits the selected photos into ones already hosted on the image server and local files,
     * keeping the hosted ones as bare filenames and uploading only the local ones before posting.
     */
    override fun UpdateCommentUser(jsonInforUpdate: JsonInforUpdate, listImageSelect: ArrayList<Photo>) {
        mvpView.showLoading()
        updateRequest = UpdateRequest()
        // The session token and user name from DataManager identify the caller on the update
        // request.
        updateRequest.tokenid= dataManager.sidAo
        updateRequest.username = dataManager.userNameAo
        updateImageToServerInterFace = this
        this.updateRequest = updateRequest
         // A photo counts as hosted when its path contains urlImgae; every other photo is a local
         // file that still needs uploading.
         val listNoURL = listImageSelect.filter { photo -> photo.path!!.contains(dataManager.urlImgae) == true  }
        // A difference of zero means no photo needs uploading, so the update can be posted
        // straight away.
        if (listImageSelect.size - listNoURL.size == 0) {
            if (listNoURL.isEmpty()){
                // With no photos at all, img is sent as an empty string, which clears the images.
                jsonInforUpdate.img = ""
            }
            else{
                for ((index, item ) in listNoURL.withIndex()) {
                    if (index == 0){
                        // Strips urlImgae plus "assets/images/" so the server gets a bare
                        // filename; for example "<urlImgae>assets/images/a.jpg" becomes "a.jpg",
                        // and a second photo makes "a.jpg,b.jpg".
                        jsonInforUpdate.img = item.path!!.replace(dataManager.urlImgae + "assets/images/" ,"")
                    }
                    else{
                        jsonInforUpdate.img +=  "," + item.path!!.replace(dataManager.urlImgae + "assets/images/" ,"")
                    }
                }
            }
            this.jsonInforUpdate = jsonInforUpdate
            postUpdateData()


        } else {
            //PUSH LIST IMAGE
            if (listNoURL.isNotEmpty()){
                for ((index, item ) in listNoURL.withIndex()) {
                    if (index == 0){
                        jsonInforUpdate.img = item.path!!.replace(dataManager.urlImgae + "assets/images/" ,"")
                    }
                    else{
                        jsonInforUpdate.img +=  "," + item.path!!.replace(dataManager.urlImgae + "assets/images/" ,"")
                    }
                }
            }
            this.jsonInforUpdate = jsonInforUpdate
            // The upload is asynchronous; posting happens later in successUpdateImage once the new
            // filenames are appended to the hosted ones collected above.
            pushListImage(listImageSelect, PERSONALUPdate)

        }
    }
    /**
     * Serializes the current jsonInforUpdate into updateRequest.jsoninfo and sends it; the view
     * gets postCommentSuccess or the error message, and loading is hidden in both cases.
     */
    private fun postUpdateData(){
        val gson = Gson()
        updateRequest!!.jsoninfo= gson.toJson(jsonInforUpdate)
        Log.e(TAG, "json: ${updateRequest!!.jsoninfo}")
        // Network work runs on the io scheduler and the view callbacks on the ui scheduler; the
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(dataManager!!.UpdateComment(updateRequest,"").subscribeOn(schedulerProvider!!.io())
            .observeOn(schedulerProvider!!.ui())
            .subscribe({ response: UpdateRespon? ->
                mvpView.postCommentSuccess()
                mvpView.hideLoading()

            }, { e: Throwable? ->
                mvpView.showMessage(e!!.message)
                mvpView.hideLoading()


            }))
    }
    private fun pushListImage(listImageSelect: ArrayList<Photo>, type: Int) {
        // Re-applies the hosted-path test from UpdateCommentUser so only local files are uploaded.
        val listImageSelect = listImageSelect!!.filter { photo -> photo!!.path!!.contains(dataManager!!.urlImgae) != true  }
        val upload =
            AndroidNetworking.upload(dataManager!!.urlImgae +"postUploadImg")
        for (i in listImageSelect.indices) {
            upload.addMultipartFile(
                "imgUploader",
                File(listImageSelect!![i]!!.path)
            )
        }
        upload.addMultipartParameter("key", "value")
            .setTag("uploadTest")
            .setPriority(Priority.HIGH)
            .build().setUploadProgressListener(object : UploadProgressListener {
                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

                }
            }).getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray) {

                    // Each array element is parsed as GetLinkImage and its filename joined with
                    // commas. A response of two objects with filenames "c.jpg" and "d.jpg" gives
                    // "c.jpg,d.jpg"; an empty array leaves the string empty.
                    var listLink = ""
                    if (response.length()== 1){
                        val obj = Gson().fromJson(
                            response!!.get(0).toString(),
                            GetLinkImage::class.java
                        )
                        listLink = obj.filename!!

                    }
                    else{
                        val connect = ArrayList<String>()
                        for (i in 0 until response.length()) {
                            connect.add(response.getString(i))
                            val obj = Gson().fromJson(
                                response.getString(i),
                                GetLinkImage::class.java
                            )
                            if (i == 0){
                                listLink += obj.filename
                            }
                            else{
                                listLink +=  "," + obj.filename
                            }
                        }

                    }
                    // Passes the joined names and the type code back so successUpdateImage can
                    // merge them and post the update.
                    updateImageToServerInterFace!!.successUpdateImage(listLink, type)

                }

                // A failed upload logs, hides the loading shown in UpdateCommentUser and shows
                // the error.
                override fun onError(error: ANError) {
                    Log.e(TAG, error.toString() + "")
                    Log.e(TAG, "errorrrr")
                    mvpView.hideLoading()
                    mvpView.showMessage(error.message)
                }
            })
    }
    /**
     * Creates a new comment; photos, if any, are uploaded first, and without photos img is set to
     * null before posting.
     */
    override fun PostCommentUser(
        contentCommentUser: ContentCommentUser,
        listImageSelect: ArrayList<Photo>
    )
    {
        mvpView.showLoading()
        if (listImageSelect.size > 0) {

            updateImage(listImageSelect, contentCommentUser)
        }
        else {
            contentCommentUser.img = null
            pushComment(contentCommentUser)
        }
    }

    /**
     * Sends the serialized comment with the session token and user name, choosing the group
     * endpoint when group_id is set and the user endpoint otherwise.
     */
    private fun pushComment(contentCommentUser: ContentCommentUser) {
        val request = PostCommentUserRequestsss()
        val gson = Gson()
        request.jsoninfo = gson.toJson(contentCommentUser)
        request.tokenid= dataManager.sidAo
        request.username = dataManager.userNameAo
        if (contentCommentUser.group_id != null)
            compositeDisposable.add(dataManager!!.postCommentGroup(request,"").subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ response: PostCommentUserResponsessss? ->
                    mvpView.postCommentSuccess()
                    mvpView.hideLoading()

                }, { e: Throwable? ->
                    mvpView.showMessage(e!!.message)
                    mvpView.hideLoading()


                }))
        else
            compositeDisposable.add(dataManager!!.postCommentUser(request,"").subscribeOn(schedulerProvider!!.io())
            .observeOn(schedulerProvider!!.ui())
            .subscribe({ response: PostCommentUserResponsessss? ->
                mvpView.postCommentSuccess()
                mvpView.hideLoading()

            }, { e: Throwable? ->
                mvpView.hideLoading()
                mvpView.showMessage(e!!.message)
            }))
    }

    /**
     * Uploads every selected photo without the hosted-path filtering used in the update flow, then
     * posts the comment from the response handler.
     */
    private fun updateImage(listImageSelect: java.util.ArrayList<Photo>?, contentCommentUser: ContentCommentUser) {
        val upload =
            AndroidNetworking.upload(dataManager!!.urlImgae
                +"postUploadImg")
        for (i in listImageSelect!!.indices) {
            upload.addMultipartFile(
                "imgUploader",
                File(listImageSelect!![i]!!.path)
            )
        }
        upload.addMultipartParameter("key", "value")
            .setTag("uploadTest")
            .setPriority(Priority.HIGH)
            .build().setUploadProgressListener(object : UploadProgressListener {
                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

                }
            }).getAsJSONArray(object : JSONArrayRequestListener {
                // Joins the returned filenames into contentCommentUser.img the same way as
                // pushListImage, for example "a.jpg,b.jpg". An empty array leaves img as the
                // caller set it.
                override fun onResponse(response: JSONArray) {
                    if (response.length()== 1){
                        val obj = Gson().fromJson(
                            response!!.get(0).toString(),
                            GetLinkImage::class.java
                        )
                        contentCommentUser.img =  obj.filename

                    }
                    else{
                        val connect = ArrayList<String>()
                        for (i in 0 until response.length()) {
                            connect.add(response.getString(i))
                            val obj = Gson().fromJson(
                                response.getString(i),
                                GetLinkImage::class.java
                            )
                            if (i == 0){
                                contentCommentUser.img = obj.filename
                            }
                            else{
                                contentCommentUser.img +=  "," + obj.filename
                            }
                        }

                    }
                    pushComment(contentCommentUser)

                }

                // On upload failure the comment is not posted; loading is hidden and the error shown.
                override fun onError(error: ANError) {
                    Log.e(TAG, error.toString() + "")
                    Log.e(TAG, "errorrrr")
                    mvpView.hideLoading()
                    mvpView.showMessage(error.message)
                }
            })

    }

}
