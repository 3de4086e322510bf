/*
 * Maps one argument to one result, with the mapping chosen by the index fixed at construction.
 * Each branch casts the argument to the type it expects. It then does one of these: hands the
 * argument to a mapper or static helper, tests it, sets a field on it, or reads purchase rows
 * through a database cursor. Branches that only cast return Unit, so an argument of the wrong type
 * still throws at the cast. Any index outside 0 to 28, negatives included, falls to the last
 * branch.
 */
package app.functions

import android.util.Log
import app.ads.banner.BannerStateChanges
import bannerad.BannerAd
import billing.SkuRecord
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.E3_2
import com.inmobi.media.F1_2
import com.inmobi.media.N2_2
import com.inmobi.media.ai
import com.inmobi.media.ch_2
import com.inmobi.media.fg_2
import com.inmobi.media.gf_2
import com.inmobi.media.l6_2
import com.inmobi.media.mh_2
import com.inmobi.media.nh_2
import com.inmobi.media.vk_2
import com.moloco.sdk.internal.publisher.H_2
import Dk.E_2
import Dk.i0_2
import Rk.d_2
import Vk.d0_2
import Wk.g_2
import jg.h_2
import ads.nativead.NativeStateChanges
import app.ad.u_2
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import java.lang.ref.WeakReference

// The index selects which mapping is applied to the argument.
class DispatchFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {

        // The when value is returned as is, so each branch's last expression is the output, and a
        // failed cast in any branch reaches the caller.
        val dispatch = when (index) {
            0 -> {
                com.landetor.core.dynamic_features.unit_converter.ui.mapper.CategoryUCListItemMapper.toCategoryItems(
                    p1 as List<com.landetor.core.dynamic_features.unit_converter.data.CategoryItemEntity>
                )
            }

            1 -> {
                com.landetor.core.dynamic_features.unit_converter.ui.mapper.UnitUCItemMapper.toUnitItems(
                    p1 as List<com.landetor.core.dynamic_features.unit_converter.data.UnitItemEntity>
                )
            }

            // The sequence is not walked here; its elements are produced only as the returned
            // iterator is stepped.
            2 -> {
                (p1 as Sequence<*>).iterator()
            }

            // Identity mapping: the argument comes back as given, null included.
            3 -> {
                p1
            }

            // Yields a Boolean that is true only for a null argument.
            4 -> {
                p1 == null
            }

            5 -> {
                com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperItemMapper.mapList(
                    p1 as List<com.landetor.core.dynamic_features.wallpapers.data.response.Wallpaper>
                )
            }

            // Yields the element only when it is an E_2, otherwise null, so a mismatch gives null
            // rather than an exception.
            6 -> {
                val element = p1 as CoroutineContext.Element
                element as? E_2
            }

            7 -> {
                val element = p1 as CoroutineContext.Element
                element as? i0_2
            }

            8 -> {
                p1 as NativeStateChanges
                Unit
            }

            9 -> {
                val isBannerAd = (p1 as BannerStateChanges).bannerAd is BannerAd
                Unit
            }

            10 -> {
                p1 as Void?
                Unit
            }

            11 -> {
                (p1 as g_2).a = true
                Unit
            }

            12 -> {
                (p1 as h_2).a = 0L
                Unit
            }

            // Case-sensitive comparison: "Ads" or "ADS" gives false.
            13 -> {
                (p1 as String).equals("ads", ignoreCase = false)
            }

            14 -> {
                // Only rows whose purchaseState equals 1 are selected.
                val cursor = (p1 as S3.a_2).b0(
                    "SELECT * FROM  purchases_table WHERE purchaseState = 1"
                )
                // Rows are added in cursor order; an empty result set gives an empty list.
                val result = mutableListOf<SkuRecord>()
                try {
                    // Column indexes are resolved by name once before the loop, and each row is
                    // then read by index.
                    val skuIDIndex = q5.a_2.z(cursor, "skuID")
                    val timeOfPurchaseIndex = q5.a_2.z(cursor, "timeOfPurchase")
                    val purchaseStateIndex = q5.a_2.z(cursor, "purchaseState")
                    // step() moves to the next row, and the loop ends when it returns false.
                    while (cursor.step()) {
                        // A null skuID column becomes a null skuID; purchaseState is read as a
                        // Long and narrowed to Int.
                        val record1 = SkuRecord(
                            if (cursor.isNull(skuIDIndex)) null else cursor.O(skuIDIndex),
                            cursor.getLong(timeOfPurchaseIndex),
                            cursor.getLong(purchaseStateIndex).toInt()
                        )
                        result += record1
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or row read
                    // throws.
                    cursor.close()
                }
                result
            }

            15 -> {
                p1 as Boolean
                Unit
            }

            16 -> {
                p1 as Boolean
                Unit
            }

            17 -> {
                val ons = p1 as List<SkuRecord>

                // True when at least one row's skuID differs from "phone_ai", ignoring case. For
                // example, [phone_ai, pro] gives true, [PHONE_AI] gives false, and an empty list
                // gives false. A null skuID counts as different, because null.equals("phone_ai")
                // is false.
                val conditionFromTesting =
                    ons.any { !it.skuID.equals("phone_ai", ignoreCase = true) }
                // The log line has the form isUserPremium=true | db rows=[pro(state=1)], with each
                // row written as skuID(state=n).
                val message = buildString {
                    append("isUserPremium=")
                    append(conditionFromTesting)
                    append(" | db rows=")
                    append(
                        ons.map { rec ->
                            "${rec.skuID}(state=${rec.purchaseState})"
                        }
                    )
                }
                Log.d("premium_debug", message)
                conditionFromTesting
            }

            18 -> {
                // u_2.M is tried first; d_2 is built only when that gives null and d0_2.i accepts
                // the class, otherwise the result is null.
                val c = (p1 as KClass<*>)
                u_2.M(c) ?: if (d0_2.i(c)) d_2(c) else null
            }

            19 -> {
                val kc = p1 as KClass<*>
                val c = u_2.M(kc) ?: if (d0_2.i(kc)) d_2(kc) else null

                // When neither lookup finds anything, null is returned and H_2.m0 is not called.
                c?.let { H_2.m0(it) }
            }

            // Indexes 20 to 28 each forward the cast argument to one static helper and return its
            // result.
            20 -> {
                E3_2.a(p1 as N2_2)
            }

            21 -> {
                F1_2.a(p1 as AppSetIdInfo)
            }

            22 -> {
                ai.a(p1 as N2_2)
            }

            23 -> {
                ch_2.a(p1 as String)
            }

            24 -> {
                ch_2.b(p1 as String)
            }

            25 -> {
                fg_2.a(p1 as WeakReference<*>)
            }

            26 -> {
                gf_2.a(p1 as Map.Entry<*, *>)
            }

            27 -> {
                l6_2.a(p1 as Int)
            }

            28 -> {
                mh_2.a(p1 as nh_2)
            }

            else -> {
                // Every other index, for example 29 or -1, lands here and requires an N2_2
                // argument.
                vk_2.a(p1 as N2_2)
            }
        }
        return dispatch
    }
}
