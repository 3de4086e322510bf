/*
 * Shows a full-screen dialog whose WebView loads the URL passed in the wikipediaLink argument. Its
 * yes and no buttons both just dismiss it. Hilt generates the Hilt_WikipediaDialog base, which
 * receives the layout resource.
 */
package app.ratedialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import base.LayoutResFragment
import com.landetor.classes.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(LayoutResFragment::class)
class WikipediaDialog : Hilt_WikipediaDialog(R.layout.dialog_wikipedia_no_internet){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132083502)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Clearing its background and stretching it to
        // MATCH_PARENT lets the layout fill the screen.
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val yesBtn = view.findViewById<View>(R.id.yesBtn)
        val noBtn = view.findViewById<View>(R.id.noBtn)
        yesBtn.setOnClickListener {
            dismiss()
        }
        noBtn.setOnClickListener {
            dismiss()
        }
        val wikipediaWebView = view.findViewById<WebView>(R.id.wikipediaWebView)
        val wikipediaLink = arguments?.getString("wikipediaLink")
        // A missing argument becomes the text "null" through the string template.
        wikipediaWebView.loadUrl("$wikipediaLink")
        // Returning false leaves touches unconsumed, so the WebView still scrolls and handles
        // taps.
        wikipediaWebView.setOnTouchListener { _, _ ->
            false
        }

        // With a WebViewClient set, link navigation stays inside this WebView.
        wikipediaWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String) {

            }

        }
    }
}
