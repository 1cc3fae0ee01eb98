/*
 * Top-level helpers shared across the app's screens: they build and show dialogs and toasts,
 * download PDFs into the cache directory and hand them to a PDF viewer, set up WebViews, load
 * images with Glide, turn timestamps into relative-time labels, format numbers, run fragment
 * transactions, and read and write SharedPreferences. The Glide loaders build every image URL from
 * a base stored under the key URL_IMG_PSA_MXH in a private preferences file.
 * convertTimeToMilliseconds feeds its time difference to convertMillisecondsToTime. The top-level
 * mutable properties hold process-wide state; showDialogBlock reads social_msg. At the end of the
 * file, each second form of a helper only delegates to the first form.
 */
package vps.smarteasy.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.signature.StringSignature

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import vps.smarteasy.R
import vps.smarteasy.ui.base.AdapterDialogMemberLike
import vps.smarteasy.ui.denghihoptacver2.IDeNghiHopTac
import vps.smarteasy.ui.login.LoginSmartEasyActivity
import vps.smarteasy.ui.registerckao.RegisterPsAoActivity
import vps.smarteasy.ui.share.Photo
import vps.smarteasy.ui.sharefacebook.ShareMediaActivity

/**
 * Mutable top-level state shared by every caller in the process; within this file only social_msg
 * is read, and isViewGroup, type_Group_whenclick and isCommunityTab are also exposed through the
 * JvmName accessors at the end.
 */
var checkLoginAo = true
var type_Group_whenclick = -1
var isUpdateAvatar =true
var social_msg = ""
var imgAvatar = ""
var isCommunityTab = 0
var isViewGroup =  true

/**
 * Starts as null, so any reader has to handle the null case.
 */
var listFriend : Array<String>? = null
val TEST_MODE  = 1
val RELEASE    = 2

val NHOM_MO    = 2


/**
 * Starts at TEST_MODE; RELEASE is the only other mode value defined here.
 */
var mode_config = TEST_MODE
var checkAuthFalse = true

/**
 * These are relative paths, not full URLs, and each carries a theme=dark query parameter; the
 * first is a var and can be reassigned at runtime, while the other two are fixed.
 */
var cptCongBoRuiRo = "v1/doc/cpt/2020/congboruiro.html?theme=dark"
val dieuKienChuyenGia = "v1/doc/cpt/2020/dieukienchuyengia.html?theme=dark"
val thoaThuanChuyenGia = "v1/doc/cpt/2020/thoathuansaochep.html?theme=dark"

const val chanelCard = "S"
const val fomatD = "<u>đ</u>"

/**
 * Name of the preferences file used by the sharedPreferences lambda, setDataSaveString and
 * getDataSaveString; it is a different file from the one the Glide loaders read their base URL
 * from.
 */
const val SHARED_PREFERENCES_NAME = "SHARED_PREFERENCES_NAME"

/**
 * The dialog has no button: a tap on the layoutDialogs container or outside the dialog closes it,
 * and because the Dialog is not returned, the caller cannot close it from code.
 */
fun showDialogWarning(context: Context, content : String){
    val dialog = Dialog(context, R.style.CustomDialog2)
    dialog.setContentView(R.layout.dialog_warning)
    dialog.setCanceledOnTouchOutside(true)
    val txtContentWarning = dialog.findViewById<TextView>(R.id.txtContentWarning)
    txtContentWarning.text = content
    val linearLayout = dialog.findViewById<LinearLayout>(R.id.layoutDialogs)
    linearLayout.setOnClickListener{
        dialog.dismiss()
    }
    dialog.show()
}

fun showDialogNoti(context: Context, content: String) {
    val dialog = Dialog(context, R.style.CustomDialog2)
    dialog.setContentView(R.layout.dialog_noti)
    dialog.setCanceledOnTouchOutside(true)
    val txtContent = dialog.findViewById<TextView>(R.id.textView105)
    txtContent.text = content
    val btnRegister = dialog.findViewById<Button>(R.id.btnRegister)
    btnRegister.setOnClickListener{
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Builds the dialog, wires its two buttons, starts the PDF download, and shows the dialog at once;
 * the PDF appears inside the dialog only when the download finishes. The register button starts
 * the registration screen with CLEAR_TOP but does not dismiss the dialog.
 */
fun showDialogTheLe(context: Context){
    val dialog = Dialog(context, R.style.CustomDialog2)
    dialog.setContentView(R.layout.layout_timkiem_nhadautu_tainang)
    dialog.setCanceledOnTouchOutside(true)
    val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    val btnRegister = dialog.findViewById<Button>(R.id.btnRegister)
    btnRegister.setOnClickListener {
        val vows = Intent(context, RegisterPsAoActivity::class.java)
        vows.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(vows)
    }
    // The file goes into the app cache directory under a fixed name, so each call overwrites the
    // copy from the previous call.
    val cacheDir = context.cacheDir;
    AndroidNetworking.download("https://files.example/tim_kiem_chuyen_gia_tai_nang.pdf",
                        cacheDir?.toString(), "/vpbs_timkiemdautu.pdf")
                        .build()
                        .setDownloadProgressListener { bytesDownloaded, totalBytes -> }
                        .startDownload(object : DownloadListener {
                        // The path is rebuilt from the cache directory and must use the same file
                        // name passed to download, otherwise exists() is false and the viewer
                        // stays empty.
                        override fun onDownloadComplete() {
                            val path = context.cacheDir?.path + "/vpbs_timkiemdautu.pdf";
                            val file = File(path)
                            if (file.exists()) {
                                val webView= dialog.findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.webView);
                                // Pages scroll vertically with no gap between them, open at page
                                // 0, and zoom on double tap.
                                webView.fromFile(file)
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .defaultPage(0)
                                    .enableAntialiasing(true)
                                    .spacing(0)
                                    .load()
                            }
                        }
                        // Download errors are ignored, so on failure the dialog stays open with an
                        // empty viewer.
                        override fun onError(anError: ANError?) {
                        }
                    })
    dialog.show()
}

/**
 * Same download-then-render flow as showDialogTheLe, but into a PDFView the caller supplies and
 * under its own fixed cache file name, so every call, whatever the url, writes to the same file.
 */
fun loadPdf(url: String, context: Context, webView : com.github.barteksc.pdfviewer.PDFView){
    val cacheDir = context.cacheDir;
    AndroidNetworking.download(url,
        cacheDir?.toString(), "/dieukhoanlogin.pdf")
        .build()
        .setDownloadProgressListener { bytesDownloaded, totalBytes -> }
        .startDownload(object : DownloadListener {
            override fun onDownloadComplete() {
                val path = context.cacheDir?.path + "/dieukhoanlogin.pdf";
                val file = File(path)
                if (file.exists()) {
                    webView.fromFile(file)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .enableAntialiasing(true)
                        .spacing(0)
                        .load()
                }
            }

            override fun onError(anError: ANError?) {
            }
        })
}

/**
 * Configures the WebView's settings and client and then loads url; the settings must come before
 * loadUrl to apply to that load.
 */
fun loadWebView(url: String,context: Context, webView: WebView) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setAppCachePath(context.cacheDir.getPath());
    webView.getSettings().setAppCacheEnabled(true);
    // Overview mode together with a wide viewport fits the page to the view width; pinch zoom
    // stays on while the on-screen zoom buttons are hidden.
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(false);
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setDefaultTextEncodingName("utf-8");
    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    // Clears the memory and disk cache before every load, so each call fetches the page fresh even
    // with LOAD_DEFAULT.
    webView.clearCache(true);

    // Hardware layer from KitKat upward, software layer below it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    } else {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    webView.getSettings().setAllowFileAccessFromFileURLs(false);
    webView.setWebViewClient(object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {

        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Return false so the WebView loads the url itself.
            return false
        }
    })

    webView.loadUrl(url)
}

/**
 * Despite the name, shows no dialog: it builds a share URL from the Common singleton's urlShare
 * plus query parameters and opens ShareMediaActivity with the extras "url" and "contentstr". For
 * userpost=7, parentpostid=12 and typeview=1 the URL ends in
 * /?userpost=7&parentpostid=12&typeview=1. The values are appended exactly as they are passed in.
 */
fun showDialogShare(context:Context, userpost: String, parentpostid : String,typeview : String , contentstr : String){
    val common = Common.getInstance()
    val duongdanshare =  common.urlShare +"/?userpost="+userpost+"&parentpostid="+parentpostid+"&typeview="+typeview
    Log.e("sharefacebook",duongdanshare)
    val intent = Intent(context, ShareMediaActivity::class.java)
    intent.putExtra("url",duongdanshare);
    intent.putExtra("contentstr",contentstr);
    context.startActivity(intent)
}


/**
 * Same as showDialogShare, with the group id appended last as the postgrid parameter.
 */
fun showDialogShareGroup(context:Context, userpost: String, parentpostid : String,typeview : String ,contentstr : String,groupId : String){
 val common = Common.getInstance()
 val duongdanshare =  common.urlShare +"/?userpost="+userpost+"&parentpostid="+parentpostid+"&typeview="+typeview+"&postgrid="+groupId
    Log.e("sharefacebookgroup",duongdanshare)
 val intent = Intent(context, ShareMediaActivity::class.java)
    intent.putExtra("url",duongdanshare);
    intent.putExtra("contentstr",contentstr);
 context.startActivity(intent)
}


/**
 * Inflates custom_toast with no parent and puts the text into its txtContenToast view; shows for
 * the long duration.
 */
fun customToast(context: Context, s: String) {
    val toast = Toast(context)
    val inflater = LayoutInflater.from(context)
    val layout: View = inflater.inflate(R.layout.custom_toast, null)
    toast.view = layout
    toast.duration = Toast.LENGTH_LONG
    val txtContent = layout.findViewById<TextView>(R.id.txtContenToast)
    txtContent.setText(s)
    toast.show()
}

/**
 * Shows the toast and then opens the login screen. Setting flags first replaces any earlier flags;
 * NEW_TASK lets a non-activity context start it, and NO_HISTORY keeps the login activity off the
 * back stack once the user leaves it.
 */
fun authenFails(context: Context){
    customToast(context,"Tài khoản được đăng nhập từ thiết bị khác")
    val intent = Intent(context, LoginSmartEasyActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    context.startActivity(intent)

}

/**
 * The pattern groups digits in threes with commas and keeps no fraction digits, so 1234567 becomes
 * "1,234,567" and 1234.56 rounds half-even to "1,235".
 */
fun fomatNumber() : DecimalFormat {
    val nf: NumberFormat = NumberFormat.getNumberInstance(Locale("en", "UK"))
    val formatter = nf as DecimalFormat
    formatter.applyPattern("##,###")
    return formatter
}

/**
 * A single formatter instance is created when the file is initialised and shared by every caller;
 * DecimalFormat is not synchronized, so it has to be used from one thread at a time.
 */
val fomatNumber = fomatNumber()

 /**
  * Queries MediaStore for the file path (DATA column) of every external image, wraps each path in
  * a Photo, and returns the list newest first by file modification time.
  */
 fun getAllImage(context : Context): ArrayList<Photo> {
    val imageList: ArrayList<Photo> = ArrayList<Photo>()
    val allImageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
    val cursor: Cursor? = context.getContentResolver().query(allImageUri, projection, null, null, null)
    cursor!!.moveToFirst()
    if (cursor.moveToFirst()) {
        do {
            val uriOfImage = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            val item = Photo(uriOfImage)
            imageList.add(item)
        } while (cursor.moveToNext())
    }
    cursor.close()
    // Lists with 0 or 1 entries need no sort; File.lastModified returns 0 for a path that no
    // longer exists, so such entries end up last.
    if(imageList.size>1){
        imageList.sortByDescending { File(it.path).lastModified()  }
    }
    return imageList
}

/**
 * Reads givenDateString with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in GMT; the Z is a literal,
 * so the GMT zone set on the formatter is what makes it UTC. A string that does not match makes
 * parse throw ParseException.
 */
@SuppressLint("SimpleDateFormat")
fun convertTimeToMilliseconds(givenDateString : String): String? {
    val currentTimeMillis = Date(System.currentTimeMillis())
    val formatterSaveTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    formatterSaveTime.timeZone = TimeZone.getTimeZone("GMT")
    // Now is formatted and parsed through the same formatter, so both sides of the subtraction use
    // the same pattern and zone.
    val currentTime = formatterSaveTime.parse(formatterSaveTime.format(currentTimeMillis)).time
    val timeInMilliseconds: Long = formatterSaveTime.parse(givenDateString).time
  return convertMillisecondsToTime(currentTime - timeInMilliseconds)
}

/**
 * Picks a relative label from the elapsed time: under 60,000 ms, whole minutes under 3,600,000 ms,
 * whole hours up to 86,399,999 ms, whole days after that. TimeUnit truncates, so 150,000 ms gives
 * 2 minutes, 5,400,000 ms gives 1 hour, and 90,000,000 ms gives 1 day. A negative value, from a
 * time in the future, falls into the first band.
 */
fun convertMillisecondsToTime(milliseconds : Long) : String? = when {
        milliseconds < 60000 -> {
            "vừa xong"
        }
        milliseconds < 3600000 -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                "${TimeUnit.MILLISECONDS.toMinutes(milliseconds)} phút trước"
            } else {
                TODO("VERSION.SDK_INT < GINGERBREAD")
            }
        }
        ((3600000..86399999).contains(milliseconds)) -> {
            "${TimeUnit.MILLISECONDS.toHours(milliseconds)} giờ trước"
        }
        else -> {
            "${TimeUnit.MILLISECONDS.toDays(milliseconds)} ngày trước"
        }
    }

/**
 * Shows a dialog whose title is the like count (3 users give "3 người thích") and whose
 * RecyclerView lists the users through AdapterDialogMemberLike; the bold close label dismisses it.
 */
@SuppressLint("SetTextI18n")
fun showDialogMemberLike(context: Context , listLikeUsers : List<String>){
    val dialogMemberLike = Dialog(context, R.style.CustomDialog)
    dialogMemberLike.setContentView(R.layout.dialog_member_like)
    val title = dialogMemberLike.findViewById<TextView>(R.id.titleDialogMemberLike)
    title.setTypeface(null, Typeface.BOLD)
    val btnClose = dialogMemberLike.findViewById<TextViewAnimation>(R.id.txtCloseDialogMemberLike)
    btnClose.setTypeface(null, Typeface.BOLD)
    val titleDialogMemberLike = dialogMemberLike.findViewById<TextView>(R.id.titleDialogMemberLike)
    titleDialogMemberLike.text = "${listLikeUsers.size} người thích"
    val txtCloseDialogMemberLike = dialogMemberLike.findViewById<TextViewAnimation>(R.id.txtCloseDialogMemberLike)
    txtCloseDialogMemberLike.setOnClickListener {
        dialogMemberLike.dismiss()
    }
    val rcMemberLike = dialogMemberLike.findViewById<RecyclerView>(R.id.rcMemberLike)

    val adapterDialogMemberLike = AdapterDialogMemberLike(listLikeUsers);
    rcMemberLike.adapter = adapterDialogMemberLike


    dialogMemberLike.show()

}


/**
 * The URL is the stored base plus "assets/images/" plus img with nothing inserted between them, so
 * the base has to end with a slash; a missing key gives an empty base. Glide caches both the
 * source and the resized image on disk.
 */
fun GlideLoadImag(context: Context,views: ImageView, img: String) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "vpbs_pref",
        Context.MODE_PRIVATE
    )
    Glide.with(context).load(sharedPreferences.getString("URL_IMG_PSA_MXH","") + "assets/images/" + img)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.drawable.ic_user_holder)
        .into(views)
}

/**
 * Loads the avatar as a bitmap, center-crops it, and setResource shows it as a circular drawable.
 * The signature is the current time, so every call gets a new cache key and the image is fetched
 * again instead of served from cache, which lets a changed avatar show up.
 */
fun GlideLoadImagAvatar(context: Context,views: ImageView, img: String) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "vpbs_pref",
        Context.MODE_PRIVATE
    )
    Glide.with(context).load(sharedPreferences.getString("URL_IMG_PSA_MXH","") + "assets/avatar/" + img)
        .asBitmap()
        .centerCrop()
        .signature(StringSignature(System.currentTimeMillis().toString()))
        .error(R.drawable.ic_user_holder)
        .into(object : BitmapImageViewTarget(views) {
            override fun setResource(resource: Bitmap) {
                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                circularBitmapDrawable.isCircular = true
                views.setImageDrawable(circularBitmapDrawable)
            }
        })
    Log.e("IP_IMAGE_AVATAR",sharedPreferences.getString("URL_IMG_PSA_MXH","") + "assets/avatar/" + img)
}

/**
 * Same URL and caching as GlideLoadImag, with a loading placeholder shown until the image arrives.
 */
fun GlideLoadImagDetail(context: Context,views: ImageView, img: String) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "vpbs_pref",
        Context.MODE_PRIVATE
    )

    Glide.with(context).load(sharedPreferences.getString("URL_IMG_PSA_MXH","") + "assets/images/" + img)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.loading)
        .error(R.drawable.ic_user_holder)
        .into(views)
}
fun GlideLoadImagThumb(context: Context,views: ImageView, img: String) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "vpbs_pref",
        Context.MODE_PRIVATE
    )

    // String.replace swaps every occurrence of "images" in the whole URL, base included, so base +
    // "assets/images/a.jpg" becomes base + "assets/images_thumb/a.jpg" only if the base itself
    // does not contain "images".
    val  imagesthumb =(sharedPreferences.getString("URL_IMG_PSA_MXH","") + "assets/images/" + img).replace("images","images_thumb");
    Glide.with(context).load(imagesthumb)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.drawable.d)
        .into(views)
    Log.e("images_thumb",imagesthumb)

}

/**
 * Shows whatever text social_msg last held, which is empty until something assigns it.
 */
fun showDialogBlock(context: Context) {
    val dialogBlock = Dialog(context, R.style.CustomDialog)
    dialogBlock.setContentView(R.layout.dialog_block)
    val contentBlock = dialogBlock.findViewById<TextView>(R.id.contentBlock)
    contentBlock.text = social_msg
    val btnBlockOk = dialogBlock.findViewById<Button>(R.id.btnBlockOk)
    btnBlockOk.setOnClickListener {
        dialogBlock.dismiss()
    }
    dialogBlock.show()

}

 /**
  * Makes the first occurrence of each link text clickable inside the TextView's current text, so
  * it must run after the text is set. Every link text has to occur in the text: for a missing one
  * indexOf returns -1 and setSpan throws.
  */
 fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Moving the selection to 0 and invalidating clears the highlight that
            // LinkMovementMethod leaves on the tapped span before the caller's listener runs.
            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod the ClickableSpans receive no touches.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

inline fun String.log(tag: String = "LOG") {
    // Logging is disabled.
}
/**
 * Both add and replace go through inTransaction, so each of them lands on the back stack and Back
 * undoes it.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

/**
 * func must return the transaction (add and replace do); the entry is then added to the back stack
 * with no name and committed asynchronously. commit throws IllegalStateException if the activity
 * state has already been saved.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().addToBackStack(null).commit()
}

/**
 * An empty string shows nothing; otherwise the default toast's message view is restyled white,
 * centered, in Roboto, on the custom_toast1 background.
 */
fun String.showToast(context: Context) {
    if (this.isNotEmpty()) {
        val toast = Toast.makeText(context, this, Toast.LENGTH_LONG)
        val toastView: View = toast.view
        val text: TextView = toast.view.findViewById(android.R.id.message);
        text.setTextColor(Color.WHITE)
        text.gravity = Gravity.CENTER
        text.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        toastView.setBackgroundResource(R.drawable.custom_toast1)
        toast.show()
    }
}


/**
 * Values 1 to 4 each get their own drawable, 5 to 10 share ic_start5, and anything else, including
 * 0, negatives and values above 10, gets ic_start_other; for example 7 gives ic_start5.
 */
fun RelativeLayout.setBackgroundLayoutStart(ordindex: Int) {
    when (ordindex) {
        1 -> {
            this.setBackgroundResource(R.drawable.ic_start)
        }
        2 -> {
            this.setBackgroundResource(R.drawable.ic_start2)
        }
        3 -> {
            this.setBackgroundResource(R.drawable.ic_start3)
        }
        4 -> {
            this.setBackgroundResource(R.drawable.ic_start4)
        }
        5,6,7,8,9,10 -> {
            this.setBackgroundResource(R.drawable.ic_start5)
        }
        else -> {
            this.setBackgroundResource(R.drawable.ic_start_other)
        }
    }

}

/**
 * Trims the string, parses it as a Double, and formats it with US grouping and up to three
 * fraction digits: "1234567.891" gives "1,234,567.891" and " 12 " gives "12". If parsing fails,
 * the original untrimmed string is returned unchanged, so "abc" stays "abc".
 */
fun String.toNumberFormat(): String {
    var result = this
    try {
        result = NumberFormat.getInstance(Locale.US).format(this.trim().toDouble())
    } catch (ex: Exception) {

    }
    return result
}


/**
 * rc == 1 counts as success: the optional callback runs and true is returned. Any other rc logs
 * rs, shows it in a toast, and returns false.
 */
fun Context.checkData(
    rc: Int,
    rs: String? = null,
    success: (() -> Unit?)? = null
): Boolean {
    return if (rc == 1) {
        success?.invoke()
        true
    } else {
        Log.e("errorLog", " ${rs}")
        // After trimming, for example " FOException.InvalidSessionException " matches, and after
        // 1000 ms a flag is set on Common and the login screen opens. Handler() binds to the
        // calling thread's Looper, so this must be called on a thread that has one, such as the
        // main thread.
        when (rs?.trim()) {
            "FOException.InvalidSessionException" -> {
                Handler().postDelayed({
                    Common.getInstance().isFinishTradeDetail = true
                    val intent = Intent(this, LoginSmartEasyActivity::class.java)
                    startActivity(intent)
                }, 1000)
            }

        }
        Toast.makeText(this, rs, Toast.LENGTH_LONG).show()
        false
    }
}



/**
 * A property holding a lambda, so every call looks the preferences up again by
 * SHARED_PREFERENCES_NAME.
 */
val sharedPreferences: (Context) -> SharedPreferences = { context ->
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
}
fun Context.setDataSaveString(key: String, content: String) {
    val editor = sharedPreferences(this).edit()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        // apply writes to disk asynchronously; the in-memory value can be read back at once.
        editor.putString(key, content).apply()
    }
}
fun  Context.getDataSaveString(key: String): String? {
    Log.e("AAAAAAAAAAAAsdf ",key)
    // Logs the key and returns an empty string when nothing is stored under it.
    return sharedPreferences(this).getString(key, "")
}


/**
 * Like showDialogNoti, with a title and a second button that calls callback.kyLaiHD() before
 * dismissing; closing the dialog with btnRegister or by tapping outside does not call the
 * callback.
 */
fun showDialogNotiClose(context: Context,title:String, content: String,callback : IDeNghiHopTac) {
    val dialog = Dialog(context, R.style.CustomDialog2)
    dialog.setContentView(R.layout.dialog_noti_close)
    dialog.setCanceledOnTouchOutside(true)
    val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
    txtTitle.text = title
    val txtContent = dialog.findViewById<TextView>(R.id.textView105)
    txtContent.text = content
    val btnRegister = dialog.findViewById<Button>(R.id.btnRegister)
    btnRegister.setOnClickListener{
        dialog.dismiss()
    }
    val btnKHD = dialog.findViewById<Button>(R.id.btnKHD)
    btnKHD.setOnClickListener{
        callback.kyLaiHD()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Returns a watcher that the caller still has to attach. On each edit it strips the commas, parses
 * the digits as a Long, passes the raw value to function, then writes the value back grouped in
 * threes with the cursor at the end: typing into "1,234" to get "1,2345" calls function(12345) and
 * shows "12,345".
 */
fun onTextChangedListenerNumberFomat(editText: EditText, function: (Long) -> Unit?) : TextWatcher? {

    return object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // The watcher detaches itself before setText, because setText would otherwise call
            // afterTextChanged again and loop; it reattaches at the end.
            editText.removeTextChangedListener(this);
            try {
                var originalString = s.toString()
                if (originalString.contains(",")) {
                    originalString = originalString.replace(",".toRegex(), "")
                }
                val longval = originalString.toLong()
                function(longval)
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                formatter.applyPattern("#,###,###,###")
                val formattedString = formatter.format(longval)
                editText.setText(formattedString)
                editText.setSelection(editText.text.length)
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            editText.addTextChangedListener(this);
        }
    }
}

// The callers use some of the helpers above in a second form: a plain function as an extension on
// its first argument, an extension as a plain function taking the receiver first, a top-level
// property through its Java getter or setter name. Each second form below delegates to the first;
// its @JvmName keeps it apart from the first form's JVM method of the same signature.

@JvmName("showToastText")
fun showToast(text: String, context: Context) = text.showToast(context)

@JvmName("logMessage")
fun log(message: String, tag: String) = message.log(tag)

@JvmName("setBackgroundLayoutStartOf")
fun setBackgroundLayoutStart(layout: RelativeLayout, ordindex: Int) = layout.setBackgroundLayoutStart(ordindex)

@JvmName("replaceFragmentIn")
fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, frameId: Int) = activity.replaceFragment(fragment, frameId)

@JvmName("checkDataIn")
fun checkData(context: Context, rc: Int, rs: String? = null, success: (() -> Unit?)? = null): Boolean =
    context.checkData(rc, rs, success)

/**
 * Reads and writes the same top-level isViewGroup as Kotlin callers.
 */
@JvmName("isViewGroupValue")
fun isViewGroup(): Boolean = isViewGroup

@JvmName("setViewGroupValue")
fun setViewGroup(viewGroup: Boolean) {
    isViewGroup = viewGroup
}

@JvmName("setType_Group_whenclickValue")
fun setType_Group_whenclick(type: Int) {
    type_Group_whenclick = type
}

@JvmName("setCommunityTabValue")
fun setCommunityTab(tab: Int) {
    isCommunityTab = tab
}

/**
 * Returns the shared formatter instance itself.
 */
@JvmName("getFomatNumberValue")
fun getFomatNumber(): DecimalFormat = fomatNumber

@JvmName("showDialogWarningOn")
fun Context.showDialogWarning(content: String) = showDialogWarning(this, content)

@JvmName("customToastOn")
fun Context.customToast(s: String) = customToast(this, s)

/**
 * The receiver is the timestamp string that convertTimeToMilliseconds parses.
 */
@JvmName("convertTimeToMillisecondsOf")
fun String.convertTimeToMilliseconds(): String? = convertTimeToMilliseconds(this)

@JvmName("showDialogMemberLikeOn")
fun Context.showDialogMemberLike(listLikeUsers: List<String>) = showDialogMemberLike(this, listLikeUsers)

@JvmName("showDialogShareGroupOn")
fun Context.showDialogShareGroup(userpost: String, parentpostid: String, typeview: String, contentstr: String, groupId: String) =
    showDialogShareGroup(this, userpost, parentpostid, typeview, contentstr, groupId)
