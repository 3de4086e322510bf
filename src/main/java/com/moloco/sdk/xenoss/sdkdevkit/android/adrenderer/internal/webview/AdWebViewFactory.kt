/*
 * Builds the view that hosts an ad's WebView along with its close or skip button, by passing
 * stored settings and callbacks to a CloseableWebViewFactory. Each public constructor fixes a
 * mode, and invoke uses that mode to decide which callbacks go into which slot and which final
 * flag is passed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.GoToCategoryTabEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ActionEvent
import kotlinx.coroutines.flow.StateFlow
import app.ads.tasks.CallbackTask

/**
 * Builds the closeable ad view through [CloseableWebViewFactory].
 * Mode 0 renders a plain WebView, mode 1 an MRAID WebView.
 */
internal class AdWebViewFactory private constructor(
    private val mode: Int,
    private val composer: CloseableWebViewFactory,
    private val webView: WebView,
    private val closeDelaySeconds: Int,
    private val canClose: StateFlow<Boolean>,
    private val onButtonRendered: (Any?) -> Unit,
    private val webViewState: GoToCategoryTabEvent?,
    private val onCloseOrSkipButtonShown: () -> Unit,
    private val onClose: () -> Unit
) : (Context) -> View {

    /**
     * Sets mode 1, so invoke takes its else branch. The parameters come in a different order from
     * the primary constructor's and are reordered here.
     */
    constructor(
        closeDelaySeconds: Int,
        canClose: StateFlow<Boolean>,
        webView: ActionEvent,
        composer: CloseableWebViewFactory,
        webViewState: GoToCategoryTabEvent?,
        onCloseOrSkipButtonShown: () -> Unit,
        onClose: () -> Unit,
        onButtonRendered: (Any?) -> Unit
    ) : this(
        1,
        composer,
        webView,
        closeDelaySeconds,
        canClose,
        onButtonRendered,
        webViewState,
        onCloseOrSkipButtonShown,
        onClose
    )

    /**
     * Sets mode 0. This overload takes a WebView directly and lists onButtonRendered before the
     * two close callbacks.
     */
    constructor(
        composer: CloseableWebViewFactory,
        webView: WebView,
        closeDelaySeconds: Int,
        canClose: StateFlow<Boolean>,
        onButtonRendered: (Any?) -> Unit,
        onCloseOrSkipButtonShown: () -> Unit,
        webViewState: GoToCategoryTabEvent?,
        onClose: () -> Unit
    ) : this(
        0,
        composer,
        webView,
        closeDelaySeconds,
        canClose,
        onButtonRendered,
        webViewState,
        onCloseOrSkipButtonShown,
        onClose
    )

    /**
     * Every call builds a new view from the same stored arguments. The branch only changes what
     * fills the close slot and the button-shown slot, and the value of the final boolean.
     */
    override fun invoke(context: Context): View {
        // Any mode other than 0 puts onCloseOrSkipButtonShown, wrapped in a ConditionalInvoker
        // tied to canClose, into the close slot. It puts onClose, wrapped in a CallbackTask, into
        // the button-shown slot and passes true as the final flag.
        return when (mode) {
            // In mode 0, onClose is wrapped in a ConditionalInvoker tied to canClose and goes into
            // the close slot. onCloseOrSkipButtonShown is passed unchanged, and the final flag is
            // false.
            0 -> composer.invoke(
                context,
                webView,
                closeDelaySeconds,
                canClose,
                onButtonRendered,
                ConditionalInvoker(canClose, onClose, 2),
                onCloseOrSkipButtonShown,
                webViewState,
                defaultButtonPadding,
                false
            )
            else -> composer.invoke(
                context,
                webView,
                closeDelaySeconds,
                canClose,
                onButtonRendered,
                ConditionalInvoker(canClose, onCloseOrSkipButtonShown, 3),
                CallbackTask(4, onClose),
                webViewState,
                defaultButtonPadding,
                true
            )
        }
    }
}
