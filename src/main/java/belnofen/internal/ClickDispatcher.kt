/*
 * Routes every click to one handler chosen by the action id given at construction, so one listener
 * class serves many widgets and dialogs. The target is stored untyped and cast inside each branch.
 * The caller must therefore pair each id with a target of the matching type, or the click throws
 * ClassCastException. Branches delegate to static helpers, dismiss dialogs, update shared state or
 * open links, and any id outside 0 to 28 falls through to the slot-item branch.
 */
package belnofen.internal

import adview.AdCardView
import adview.AdDialog
import adview.AdPanelView
import adview.AdSlotView
import adview.AdViewController
import adview.ClickData
import adview.ClickTracker
import adview.LinkHandler
import adview.LinkInfo
import adview.NativeAdBinder
import adview.OverlayLayout
import adview.UrlOpener
import ads_mobile_sdk.bq2
import ads_mobile_sdk.bz
import ads_mobile_sdk.hq0
import ads_mobile_sdk.lm1
import android.view.View
import callback.ClickCallback
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.landetor.classes.ui.customview.GoProOnStartView
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import com.landetor.classes.ui.fragment.LanguagesFragment
import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.yandex.div.core.view2.errors.ErrorView
import dialogs.InfoDialog
import dialogs.MessageDialog
import dialogs.NoticeDialog
import dialogs.PermissionPromptDialog
import holder.DialogRef
import state.GoProState

/**
 * A single [View.OnClickListener] holding one piece of captured state, [target], which each
 * action selected by [actionId] casts to its own type.
 */
class ClickDispatcher(
    val target: Any?,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            // Ids 0 to 7, 9, 10 and 19 pass the cast target and the clicked view to a static
            // helper.
            0 -> bz.a(target as bq2, view)
            1 -> hq0.a(target as hq0, view)
            2 -> lm1.a(target as lm1, view)
            3 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            4 -> TTWebsiteActivity.b(target as TTWebsiteActivity, view)
            5 -> WebDialog.c(target as WebDialog, view)
            6 -> DeviceAuthDialog.m(target as DeviceAuthDialog, view)
            7 -> ToolTipPopup.a(target as ToolTipPopup, view)
            8 -> {
                (target as com.google.android.material.datepicker.l_2).j()
                throw NullPointerException()
            }
            9 -> MoreOfferContainerView.c(target as MoreOfferContainerView, view)
            10 -> SoundImageView.b(target as SoundImageView, view)
            // The nullable cast turns a null target into a silent no-op instead of an exception.
            11 -> (target as ClickCallback?)?.invoke()
            12 -> {
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e_2).b
                    .a("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html")
            }
            13 -> {
                // Records the close in the shared closedOnStart state first, then hides the view
                // with GONE, which also removes it from layout.
                GoProState.closedOnStart.update(true)
                (target as GoProOnStartView).visibility = View.GONE
            }
            14 -> {
                val dialog = target as DialogNotifRewardedPrePermission
                // Permissions are requested with the dialog's activity before dismissing, because
                // requireActivity throws once the fragment is no longer attached.
                dialog.permissionsManager.requestPermissions(dialog.requireActivity())
                dialog.dismiss()
            }
            15 -> {
                val dialog = target as PermissionPromptDialog
                // Uses the same order as action 14: request permissions, then dismiss.
                dialog.permissionsManager.requestPermissions(dialog.requireActivity())
                dialog.dismiss()
            }
            16 -> (target as MessageDialog).dismiss()
            17 -> (target as NoticeDialog).dismiss()
            18 -> (target as InfoDialog).dismiss()
            19 -> ErrorView.a(target as ErrorView, view)
            // Goes back through the hosting activity's back handling instead of removing the
            // fragment directly.
            20 -> (target as LanguagesFragment).requireActivity().onBackPressed()
            // Does nothing when the card has no click listener.
            21 -> (target as AdCardView).clickListener?.onCardClick()
            22 -> {
                val linkInfo = target as LinkInfo
                val context = view.context
                // A link handler takes priority. A null handler falls back to opening the raw url,
                // and a null url makes the click do nothing.
                val handler = linkInfo.target as LinkHandler?
                if (handler == null) {
                    val url = linkInfo.url as String?
                    if (url != null) {
                        UrlOpener.openUrl(url, null, null, null, context)
                    }
                } else if (!handler.isHandled()) {
                    // A handler that reports the link as already handled is skipped, so the link
                    // is not opened twice.
                    handler.open(context)
                }
            }
            23 -> {
                // A new ClickData is created for each click, so no click data is shared between
                // clicks.
                val clickData = ClickData(0)
                (target as ClickTracker).trackClick(view, clickData)
            }
            24 -> {
                val binder = target as NativeAdBinder
                // Nothing happens unless the binder has an ad with a link. After that the rule
                // matches action 22: a null handler opens the link target as a URL, an unhandled
                // handler opens itself, and a handled one is skipped.
                val ad = binder.ad
                if (ad != null) {
                    val link = ad.link
                    if (link != null) {
                        val handler = binder.linkHandler
                        if (handler == null || !handler.isHandled()) {
                            // The context comes from the binder's container view, not from the
                            // clicked view.
                            val context = binder.container.context
                            if (handler == null) {
                                UrlOpener.openUrl(link.target as String?, null, null, null, context)
                            } else {
                                handler.open(context)
                            }
                        }
                    }
                }
            }
            25 -> (target as AdPanelView).controller.onCloseClick()
            26 -> {
                val layout = target as OverlayLayout
                // Removes the overlay stored on the layout; the clicked view is not used.
                layout.removeView(layout.overlayView)
            }
            // The referenced dialog must be an AdDialog, otherwise the cast throws.
            27 -> ((target as DialogRef).dialog as AdDialog).dismiss()
            28 -> (target as AdViewController).handleClick()
            else -> {
                // Catch-all for every id above 28 or below 0. The item listener is called only
                // while the slot has a current item.
                val slot = target as AdSlotView
                val item = slot.currentItem
                if (item != null) {
                    slot.itemListener.onItemClick(item)
                }
            }
        }
    }
}
