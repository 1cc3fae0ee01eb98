/*
 * Queries MediaStore for the file path of every external image, wraps each path in a Photo, sorts
 * them newest first and publishes the list through LiveData. setAllImage runs the query on the
 * calling thread and assigns with value, so it must be called on the main thread.
 */
package vps.smarteasy.ui.share.viewmodel_share

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vps.smarteasy.ui.share.Photo
import java.io.File

class ViewModelShare : ViewModel() {

    private val listImagePhoto = MutableLiveData<ArrayList<Photo>>()

    fun setAllImage(context: Context) {
        val listPhoto = ArrayList<Photo>()

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only the DATA column is requested; it holds the image's file path.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = context.contentResolver.query(uri, projection, null, null, null)
        cursor.moveToFirst()
        // This returns false for an empty cursor, so an empty list is published.
        if (cursor.moveToFirst()) {
            do {
                val pathCursor = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                var photo = Photo(pathCursor)
                listPhoto.add(photo)
            } while (cursor.moveToNext())
        }
        cursor.close()
        // Newest files first
        if (listPhoto.size > 1) {
            // lastModified returns 0 for a missing file, so such paths sort last.
            listPhoto.sortByDescending { File(it.path).lastModified() }
        }
        listImagePhoto.value = listPhoto

    }

    /**
     * This returns the mutable holder itself, so observers attach directly to it.
     */
    fun getAllImage() = listImagePhoto
}
