/*
 * Routes a view click to one of many actions, chosen by an integer kind fixed at construction, and
 * casts the untyped target to whatever class that kind expects. Kinds 0 to 8, 10, 14 and 26 to 28
 * run app logic: plain callbacks, a rating callback, dialog dismissals, player request edits, menu
 * choices, animations and text-field actions. Kinds 9, 11 to 13, 15 to 25 and every unlisted value
 * pass the target and the clicked view to a static a on the target's own class. A target of the
 * wrong class for its kind fails with ClassCastException when it is clicked, not when the handler
 * is built.
 */
package app.nav

import android.view.View
import com.inmobi.media.G3
import com.inmobi.media.Mm
import com.inmobi.media.S3_2
import com.vungle.ads.internal.ui.view.n
import app.ui.ConsentNetworkLambda
import app.dispatch4.UseExternalRingtoneDialog
import app.player.PlayerBase
import app.ads.nativeview.NativeAdLargeLayout
import playerui.AdContext
import playerui.AppComponent
import playerui.ItemHolder
import playerui.SwapCallbackAlias
import app.vellara.CategoryUnlockedDialogFragment
import textfield.ClearableEditField
import textfield.FieldAction
import textfield.PasswordField
import tracks.Editor
import util.StringUtils

/**
 * Click listener that dispatches on [kind] to the action of the wrapped [target].
 */
class ClickHandler(private val target: Any, private val kind: Int) : android.view.View.OnClickListener {

    // Wraps a plain click callback.
    constructor(onClick: () -> Unit) : this(onClick, 0)

    override fun onClick(view: View) {

        // Any kind below 0 or above 28 falls to the else branch, so it needs a ComponentWebView
        // target.
        when (kind) {

            // The secondary constructor sets kind 0. The cast is unchecked, so a target that is
            // not a function fails only here.
            0 -> (target as () -> Unit).invoke()

            1 -> {
                // The star's callback fires with its position only when both are non-null. A
                // fractional position would be truncated toward zero, so 3.7 becomes 3.
                val star = target as com.landetor.common.ui.custom.views.rate.CustomRateStar
                val rating = star.position
                if (rating != null) {
                    val intValue = rating.toInt()
                    val callback = star.clickCallback
                    if (callback != null) {
                        callback.invoke(intValue)
                    }
                }
            }

            2 -> (target as UseExternalRingtoneDialog).dismiss()

            3 -> {
                val swap = target as SwapCallbackAlias
                SwapCallbackAlias.handleClick(swap)
            }

            // Acts only when the panel has a player and isTrackSelected(29) holds. Otherwise
            // nothing changes and the dialog stays open.
            4 -> {
                val swap = (target as AppComponent).panel
                val player = swap.player
                if (player != null && (player as PlayerBase).isTrackSelected(29)) {
                    val builder = player.newRequestBuilder()
                    val level = StringUtils.level
                    // The request is edited by clearing type 1 and then setting type 1, before it
                    // is handed to reserveSandboxedService.
                    val editor = Editor(builder)
                    editor.clearType(1)
                    editor.setType(1)
                    player.reserveSandboxedService(editor.build())
                    // After the request is sent, slot 1 of the menu items is overwritten with a
                    // resource string, so items needs at least two entries. The dialog then
                    // closes.
                    val string = swap.resources.getString(2132017524)
                    val strArr = swap.menu.items
                    strArr[1] = string
                    swap.dialog.dismiss()
                }
            }

            5 -> {
                val holder = target as ItemHolder
                val adapterPosition = holder.adapterPosition
                val owner = holder.panel
                val view1 = owner.anchor
                // Adapter position 0 opens the first menu and 1 opens the second. Any other
                // position, including a holder that is no longer bound, just dismisses the dialog.
                if (adapterPosition == 0) {
                    val swituser = owner.first
                    // anchor must be set before a click on row 0 or 1, or the !! throws
                    // NullPointerException.
                    owner.showMenu(swituser, view1!!)
                } else if (adapterPosition == 1) {
                    val decodetask = owner.second
                    owner.showMenu(decodetask, view1!!)
                } else {
                    owner.dialog.dismiss()
                }
            }

            // Uses the same guard as kind 4. It clears type 3 and resets the editor instead of
            // setting a type, and it leaves the menu labels untouched.
            6 -> {
                val swap = (target as AppComponent).panel
                val player = swap.player
                if (player != null && (player as PlayerBase).isTrackSelected(29)) {
                    val builder = player.newRequestBuilder()
                    val editor = Editor(builder)
                    editor.clearType(3)
                    editor.reset()
                    player.reserveSandboxedService(editor.build())
                    swap.dialog.dismiss()
                }
            }

            7 -> {
                val adContext = target as AdContext
                // prepare runs on every click. The view id then picks animOne or animTwo, and any
                // other id starts neither.
                adContext.prepare()
                val which = view.id
                val id1 = 2131362311
                val id2 = 2131362310
                if (which == id1) {
                    adContext.animOne.start()
                } else {
                    if (view.id == id2) {
                        adContext.animTwo.start()
                    }
                }
            }

            8 -> (target as CategoryUnlockedDialogFragment).dismiss()

            9 -> {
                // Kinds 9, 11 to 13 and 15 to 25 follow one pattern: cast the target, then pass it
                // and the clicked view to that class's static a.
                val target = target as n
                n.a(target, view)
            }

            // Runs the consent lambda. The clicked view is not used.
            10 -> {
                val tag = com.landetor.classes.ConsentActivity.INITIAL_STATE
                (target as ConsentNetworkLambda).invoke()
            }

            11 -> {
                val target = target as G3
                G3.a(target, view)
            }

            12 -> {
                val target = target as com.inmobi.media.Nm
                Mm.a(target, view)
            }

            13 -> {
                val target = target as S3_2
                S3_2.a(target, view)
            }

            14 -> {
                val target = target as NativeAdLargeLayout
                // Failures of the close callback are ignored.
                try {
                    target.adClosedCallback.invoke()
                } catch (e: Exception) {
                }
            }

            15 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentButton
                com.mbridge.msdk.config.dynamic.baseview.ComponentButton.a(target, view)
            }

            16 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
                com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout.a(target, view)
            }

            17 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
                com.mbridge.msdk.config.dynamic.baseview.ComponentGridView.a(target, view)
            }

            18 -> {
                val target =
                    target as com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
                com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView.a(
                    target,
                    view
                )
            }

            19 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
                com.mbridge.msdk.config.dynamic.baseview.ComponentImageView.a(target, view)
            }

            20 -> {
                val target =
                    target as com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
                com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView.a(target, view)
            }

            21 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
                com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout.a(target, view)
            }

            22 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentListView
                com.mbridge.msdk.config.dynamic.baseview.ComponentListView.a(target, view)
            }

            23 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
                com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout.a(target, view)
            }

            24 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
                com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView.a(target, view)
            }

            25 -> {
                val target = target as com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
                com.mbridge.msdk.config.dynamic.baseview.ComponentTextView.a(target, view)
            }

            26 -> {
                val d = target as ClearableEditField
                val input = d.input
                // Nothing happens when there is no input. When there is one, its text is cleared
                // if present and the field is refreshed either way.
                if (input != null) {
                    val editable = input.text
                    if (editable != null) {
                        editable.clear()
                    }
                    d.refresh()
                }
            }

            27 -> (target as FieldAction).reset()

            28 -> {
                val d = target as PasswordField
                val tv = d.field
                // Toggles masking. The cursor end is read first. A field that shows
                // PasswordTransformationMethod is then unmasked and any other field is masked.
                // Finally the cursor is restored and the field refreshed.
                if (tv != null) {
                    val selection = tv.selectionEnd
                    val tv2 = d.field
                    if (tv2 != null) {
                        val tm = tv2.transformationMethod
                        if (tm is android.text.method.PasswordTransformationMethod) {
                            val tv3 = d.field
                            tv3.transformationMethod = null
                        } else {
                            val tv3 = d.field
                            val instance = android.text.method.PasswordTransformationMethod.getInstance()
                            tv3.transformationMethod = instance
                        }
                    } else {
                        val tv2 = d.field
                        val instance = android.text.method.PasswordTransformationMethod.getInstance()
                        tv2.transformationMethod = instance
                    }
                    // selectionEnd is -1 when there is no selection, so only a real position is
                    // put back. For example, a cursor at 5 is set back to 5 after the toggle.
                    if (selection >= 0) {
                        val tv3 = d.field
                        tv3.setSelection(selection)
                    }
                    d.refresh()
                }
            }

            else -> {
                // Fallback for every unlisted kind, including values above 28.
                val target = target as com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
                com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView.a(target, view)
            }
        }
    }
}
