/*
 * Shows a remote PDF in a WebView by loading an embedded viewer page, with a blocking progress
 * dialog shown until loading ends. The layout is inflated in onCreateView, and all setup happens
 * in onViewCreated, which looks the WebView up through requireView each time. A custom
 * WebViewClient closes the dialog when the page finishes or an SSL error arrives, and a back image
 * pops the fragment back stack.
 */
package vps.smarteasy.ui.register_service_package.open_pdf

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.fragment.app.Fragment
import vps.smarteasy.R

class OpenPdf : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_open_pdf2, container, false)

    }
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pd = ProgressDialog(context)
        pd.setMessage("Loading...")
        // The dialog can't be cancelled, so it stays until one of the client callbacks below
        // dismisses it.
        pd.setCancelable(false)
        pd.show()

        requireView().findViewById<WebView>(R.id.webviews).webViewClient =
            WebViewClient()
        requireView().findViewById<WebView>(R.id.webviews).settings.builtInZoomControls =
            true

        val webClient: WebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pd.dismiss()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base handler cancels the load, so the dialog is dismissed here to keep the
                // screen from staying blocked.
                super.onReceivedSslError(view, handler, error)
                pd.dismiss()
            }
        }
        requireView().findViewById<WebView>(R.id.webviews).webViewClient = webClient
        // The PDF is shown through the Google Docs viewer
        val filename =
            "https://docs.google.com/gview?embedded=true&url=https://files.example/GoiUuDai.pdf"
        requireView().findViewById<WebView>(R.id.webviews).loadUrl(filename)

        requireView().findViewById<ImageView>(R.id.imgBackWebView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The !! throws if the fragment is no longer attached to a FragmentManager.
                fragmentManager!!.popBackStack()
            }
        })

    }
}
