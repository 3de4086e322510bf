/*
 * Builds the full-screen Compose screens that show a web ad inside an Activity. The first is a
 * plain WebView screen. The second is an MRAID screen whose view-model state drives a crossfade
 * and a controls overlay. The third lays a countdown close button and a privacy button over web
 * content. The first two pass the WebView to AdWebViewFactory inside an AndroidView and share one
 * closability flow, created from viewId, between that factory and a back-press handler. Children
 * are stacked in a Box, so later ones draw above the web content.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import adwindow.ConfigureAdActivityWindow
import android.app.Activity
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.service_locator.externalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CloseButtonCountdown
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import container.AdContainerControls
import controls.AdCloseButton
import controls.CloseButtonRenderer
import countdown.DelaySeconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import webcontent.WebViewContent

val padding = 12.dp

/**
 * One URL is both given to the privacy button and opened through the external link handler when
 * the button is clicked.
 */
private const val PRIVACY_URL = "https://cdn.adsdk.example/privacy.html"

/**
 * Shows the WebView on a black full-size background. Back presses are consumed and ignored until
 * the flow given to the factory becomes true; after that they call onClose.
 */
@Composable
internal fun Activity.renderWebViewScreen(
    webView: WebView,
    viewId: Int,
    onButtonRendered: (Boolean) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: AdWebViewRenderer,
    rendererOptions: RendererOptions?,
    onCloseOrSkipButtonShown: () -> Unit,
) =
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape),
    ) {
        // Closing is allowed right away only when there is no delay.
        val canClose = remember(viewId) { MutableStateFlow(viewId == 0) }

        // The factory is remembered over all of its inputs, so recomposition passes the same
        // instance unless one of those inputs changes.
        AndroidView(
            factory = remember(
                adWebViewRenderer,
                webView,
                viewId,
                canClose,
                onButtonRendered,
                onClose,
                onCloseOrSkipButtonShown,
                rendererOptions,
            ) {
                AdWebViewFactory(adWebViewRenderer, webView, viewId, canClose, onButtonRendered, onCloseOrSkipButtonShown, rendererOptions, onClose)
            },
        )

        // The flow's current value is read when back is pressed, so a change made elsewhere takes
        // effect without any recomposition.
        BackHandler { if (canClose.value) onClose() }

        ConfigureAdActivityWindow()
    }

/**
 * Works like the plain screen but follows the view model's state. Each state change crossfades to
 * a fresh AndroidView, and AdContainerControls is drawn over it with that same state.
 */
@Composable
internal fun Activity.renderMraidContainerScreen(
    adViewModel: AdViewModel,
    webView: MraidWebView,
    viewId: Int,
    onButtonRendered: (Boolean) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: AdWebViewRenderer,
    rendererOptions: RendererOptions?,
    closeButton: CloseButtonRenderer?,
    content: (@Composable () -> Unit)?,
    onCloseOrSkipButtonShown: () -> Unit,
) =
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .testTag("MraidAdContainerScreen"),
    ) {
        // Closing is allowed right away only when there is no delay.
        val canClose = remember(viewId) { MutableStateFlow(viewId == 0) }
        val adViewState by adViewModel.viewState.collectAsState()

        // The slot ignores the state argument, so only the animation depends on it. The factory
        // here is built on each composition rather than remembered.
        Crossfade(adViewState) {
            AndroidView(
                factory = AdWebViewFactory(adWebViewRenderer, webView, viewId, canClose, onButtonRendered, onCloseOrSkipButtonShown, rendererOptions, onClose),
            )
        }

        AdContainerControls(adViewModel, adViewState, content, closeButton)

        BackHandler { if (canClose.value) onClose() }

        ConfigureAdActivityWindow()
    }

/**
 * Draws web content with an optional close button and a privacy button. Unlike the other two
 * screens, the caller owns canClose, and no back handler is installed.
 */
@Composable
internal fun renderPrivacyAdScreen(
    view: WebView,
    viewId: Int,
    canClose: MutableState<Boolean>,
    onButtonRendered: (Boolean) -> Unit,
    onClose: () -> Unit,
    onCloseOrSkipButtonShown: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    content: CloseButtonRenderer?,
    webViewOptions: WebViewOptions,
    privacyButtonPadding: Dp,
    closeButtonEnabled: Boolean,
    closeButtonStateFlow: StateFlow<Boolean>,
) =
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape),
    ) {
        WebViewContent(view, Modifier.fillMaxSize(), webViewOptions)

        if (content != null) {
            // A negative delay counts down from zero.
            val countdown = remember(viewId) { CloseButtonCountdown(DelaySeconds(if (viewId < 0) 0 else viewId)) }
            AdCloseButton(
                countdown,
                canClose.value,
                {
                    // The screen is marked closable in the caller-owned state before the caller is
                    // told that the button has appeared.
                    canClose.value = true
                    onCloseOrSkipButtonShown()
                },
                onClose,
                onButtonRendered,
                content,
                closeButtonEnabled,
                closeButtonStateFlow,
            )
        }

        // The privacy button is pinned to the bottom-start corner of the Box, inset by the
        // caller's padding.
        val privacyButtonModifier = Modifier
            .align(Alignment.BottomStart)
            .padding(privacyButtonPadding)
        val linkHandler = externalLinkHandler()
        // The string passed to the click handler is ignored, and the fixed PRIVACY_URL is always
        // opened.
        val onPrivacyClick: (String) -> Unit = { linkHandler.open(PRIVACY_URL) }
        val privacyButton: @Composable BoxScope.((Boolean) -> Unit) -> Unit = { onRendered ->
            PrivacyButton(privacyButtonModifier, PRIVACY_URL, onPrivacyClick, onRendered)
        }
        // The privacy button reports its render result through onButtonRendered, the same callback
        // that the close button uses.
        privacyButton(onButtonRendered)
    }
