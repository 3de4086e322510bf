/*
 * Acts as a single function whose meaning depends on mode. In mode 0 it builds a view-wrapping
 * container from a Context. In any other mode it returns a WebViewDisposeResult for the same
 * WebView.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import effects.WebViewDisposeResult

/**
 * Mode 0 wraps the WebView in a full-size, transparent FrameLayout container.
 * Any other mode returns the dispose result for the WebView's DisposableEffect.
 */
internal class WebViewContainerFactory(
    private val webView: WebView,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                // Mode 0 requires arg to be a Context, and any other type makes this cast throw
                // ClassCastException.
                val container: ViewGroup = FrameLayout(arg as Context)
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.visibility = View.VISIBLE

                // The WebView fills the container in both directions. addView throws
                // IllegalStateException if the WebView still has a parent, so it has to be
                // detached before it is wrapped again.
                container.addView(
                    webView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                container
            }
            else -> WebViewDisposeResult(webView, 7)
        }
    }
}
