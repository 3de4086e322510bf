/*
 * Sends one untyped argument to one of many unrelated actions, chosen by the integer fixed when
 * the instance is built. Ids 0 to 12 run database statements from several DAO implementations and
 * return their result. The other ids configure an HTTP client, fill a field, set tags and
 * descriptions on state scopes, or log. Every branch casts the argument to the type it expects, so
 * a caller must pair each id with a matching argument.
 */
package com.landetor.core.dynamic_features.stickers.database

import semantics.StateProperties
import semantics.StateScope

import com.landetor.core.events.AppEventsHelper

import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO_Impl
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao_Impl
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO_Impl
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.j_2
import com.moloco.sdk.internal.ortb.model.h0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.l_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2

import activity.OnBackPressedCallback

import app.coroutines.HttpClientConfig

import plugins.ClientPlugin
import plugins.ContentLambda
import plugins.FieldLambda

import sqlite.TransactionContinuation

// Dispatches to one of several single-argument functions, selected by the id given at construction.
class DispatchFunction(val primaryConstructor: Int) : Function1<Any?, Any?> {
    /**
     * A cast whose type does not fit the id throws ClassCastException. A null argument also fails
     * in every branch except 15 and 16, since only those casts allow null.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 have their own branches. Any other value, negative ones included, falls
        // through to the else branch.
        return when (primaryConstructor) {
            // For ids 0 to 12, the branch returns whatever the chosen DAO helper returns,
            // unchanged.
            0 -> StickersDAO_Impl.runStatement(p1 as TransactionContinuation)
            1 -> UnitConverterCategoryDAO_Impl.deleteAllUnitsStatement(p1 as TransactionContinuation)
            2 -> UnitConverterCategoryDAO_Impl.deleteAllUnitNamesStatement(p1 as TransactionContinuation)
            3 -> UnitConverterCategoryDAO_Impl.deleteAllCategoryNamesStatement(p1 as TransactionContinuation)
            4 -> UnitConverterCategoryDAO_Impl.deleteAllCategoriesStatement(p1 as TransactionContinuation)
            5 -> MyWorksDao_Impl.queryAllWorks(p1 as TransactionContinuation)
            6 -> MyWorksDao_Impl.deleteAllRows(p1 as TransactionContinuation)
            7 -> WallpapersDAO_Impl.applyStatement(p1 as TransactionContinuation)
            8 -> WallpapersDAO_Impl.executeStatement(p1 as TransactionContinuation)
            9 -> WallpapersDAO_Impl.performStatement(p1 as TransactionContinuation)
            10 -> WallpapersDAO_Impl.invokeStatement(p1 as TransactionContinuation)
            11 -> WallpapersDAO_Impl.callStatement(p1 as TransactionContinuation)
            12 -> WallpapersDAO_Impl.processStatement(p1 as TransactionContinuation)
            13 -> {

                (p1 as HttpClientConfig).run {

                    // Installs two plugins on the config, each with its own l_2(9) call as the
                    // second argument.
                    install(ClientPlugin.plugin, l_2(9))

                    install(FieldLambda.plugin, l_2(9))

                }

                // Returns Unit, so this branch gives no value, like the other configuring
                // branches.
                Unit

            }
            14 -> {

                (p1 as ContentLambda).let {

                    // Reads a_2.a.value, casts it to b_2, then reads that object's a.value as a
                    // String. A value that is not a String throws here before anything is
                    // assigned.
                    val value = (a_2.a.value as b_2).a.value as String

                    it.value = value

                }

                Unit

            }
            15 -> {

                // Ids 15 and 16 do the same thing. A non-null argument goes straight to j_2.d. A
                // null argument makes it fall back to j_2.a.value. Either way the branch returns
                // j_2.d's result.
                val model = p1 as h0?

                if (model != null) j_2.d(model) else j_2.d(j_2.a.value as h0)

            }
            16 -> {

                val model = p1 as h0?

                if (model != null) j_2.d(model) else j_2.d(j_2.a.value as h0)

            }
            17 -> {

                (p1 as StateScope).let {

                    // The tag and the description get the same string. Ids 19 and 24 to 28 and the
                    // else branch follow this pattern with their own labels.
                    StateProperties.setTag(it, "playback_control_button")

                    StateProperties.setDescription(it, "playback_control_button")

                }

                Unit

            }
            18 -> {

                (p1 as AppEventsHelper).apply {

                    // Sets two flags on the helper in place, then returns Unit.
                    singleLine = true

                    enforceLinearity = true

                }

                Unit

            }
            19 -> {

                (p1 as StateScope).let {

                    StateProperties.setTag(it, "Watermark Overlay")

                    StateProperties.setDescription(it, "Watermark Overlay")

                }

                Unit

            }
            20 -> {

                // Ids 20 to 22 only cast the argument and return Unit, so their one effect is to
                // throw when the type is wrong.
                p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2

                Unit

            }
            21 -> {

                p1 as String

                Unit

            }
            22 -> {

                p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2

                Unit

            }
            23 -> {

                p1 as OnBackPressedCallback

                // Only logs a debug message; the callback is not used further.
                MolocoLogger.debug("FullscreenWebviewActivity", "Back press detected, but disabled")

                Unit

            }
            24 -> {

                (p1 as StateScope).let {

                    StateProperties.setTag(it, "Ad Badge")

                    StateProperties.setDescription(it, "Ad Badge")

                }

                Unit

            }
            25 -> {

                (p1 as StateScope).let {

                    StateProperties.setTag(it, "rewarded_countdown_timer")

                    StateProperties.setDescription(it, "rewarded_countdown_timer")

                }

                Unit

            }
            26 -> {

                (p1 as StateScope).let {

                    StateProperties.setTag(it, "rewarded_countdown_timer_custom")

                    StateProperties.setDescription(it, "rewarded_countdown_timer_custom")

                }

                Unit

            }
            27 -> {

                (p1 as StateScope).let {

                    StateProperties.setTag(it, "custom_countdown_timer_text")

                    StateProperties.setDescription(it, "custom_countdown_timer_text")

                }

                Unit

            }
            28 -> {

                (p1 as StateScope).let {

                    StateProperties.setTag(it, "custom_timer_container")

                    StateProperties.setDescription(it, "custom_timer_container")

                }

                Unit

            }
            else -> {

                (p1 as StateScope).let {

                    // Any id above 28 or below 0 lands here. If the argument is a StateScope, an
                    // unexpected id tags it instead of failing.
                    StateProperties.setTag(it, "timer_container")

                    StateProperties.setDescription(it, "timer_container")

                }

                Unit

            }

        }

    }
}
