/*
 * Builds a ComposeView whose content is CloseableWebViewContent, given the WebView, close timing,
 * canClose flow and callbacks. The color and content lambda fixed at construction are added to the
 * arguments passed in on each call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * Creates a ComposeView that hosts the given WebView together with its close or skip button.
 */
internal class CloseableWebViewFactory(
    private val color: Long,
    private val content: Function2<Any?, Any?, Any?>
) : (Context, WebView, Int, StateFlow<Boolean>, (Any?) -> Unit, () -> Unit, () -> Unit, WebViewState?, Dp?, Boolean) -> View {
    /**
     * The web view state, button padding and isMraid flag are forwarded without change, so this
     * method sets no defaults of its own.
     */
    override fun invoke(
        context: Context,
        webView: WebView,
        closeDelaySeconds: Int,
        canClose: StateFlow<Boolean>,
        onButtonRendered: (Any?) -> Unit,
        onClose: () -> Unit,
        onCloseOrSkipButtonShown: () -> Unit,
        webViewState: WebViewState?,
        buttonPadding: Dp?,
        isMraid: Boolean
    ): View {
        val composeView = ComposeView(context)
        // Every view this factory returns gets this same fixed id.
        composeView.id = 2131362862
        // setContent only records the composable. CloseableWebViewContent runs when the
        // ComposeView is composed, which happens once it is attached to a window.
        composeView.setContent {
            CloseableWebViewContent(
                webView,
                canClose,
                closeDelaySeconds,
                onButtonRendered,
                onClose,
                onCloseOrSkipButtonShown,
                color,
                content,
                webViewState,
                buttonPadding,
                isMraid
            )
        }
        return composeView
    }
}
