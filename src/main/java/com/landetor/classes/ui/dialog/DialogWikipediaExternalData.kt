/*
 * Shows a WebView in a full-screen dialog and loads the URL from its arguments. The fullscreen
 * style is set in onCreate, and the window is stretched to match its parent in onStart. The
 * WebViewClient shows or hides the loading bar for each page. If the argument is missing, no page
 * loads and the bar stays visible.
 */
package com.landetor.classes.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogWikipediaExternalDataBinding

/**
 * Full-screen page showing the Wikipedia article passed as the "wikipediaLink" argument, for
 * example the description of a bird sound. The back button closes it.
 */
class DialogWikipediaExternalData : DialogFragment() {

    private lateinit var viewBinding: DialogWikipediaExternalDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding inflation with attachToRoot false; the dialog attaches the returned root
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_wikipedia_external_data, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.backButton.setOnClickListener { dismiss() }

        // This is null when no arguments were set or the key is absent.
        val wikipediaLink = arguments?.getString("wikipediaLink")
        // The bar is shown before any load starts, so it is already visible while the WebView
        // begins loading.
        viewBinding.progressBarLoading.visibility = View.VISIBLE
        // The progress bar stays until the first page has loaded; links inside the article open
        // in the same view.
        viewBinding.webview.webViewClient = object : WebViewClient() {
            // This also runs for each link followed inside the view, so the bar comes back for
            // every new page.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                viewBinding.progressBarLoading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                viewBinding.progressBarLoading.visibility = View.GONE
            }
        }
        // With a null link nothing loads, so onPageFinished never runs and the bar stays up.
        if (wikipediaLink != null) viewBinding.webview.loadUrl(wikipediaLink)
    }
}
