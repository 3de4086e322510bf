/*
 * Packs many unrelated no-argument bodies into one callable class, with the integer kind fixed at
 * construction choosing which body runs on the single captured object. The kinds cover returning
 * the capture unchanged, opening SQLite databases, helpers and statements, building a polymorphic
 * serial descriptor, reading a system property into a logging flag, and small ad, offer and screen
 * checks. Each body casts capture to the type it expects, so pairing a kind with the wrong capture
 * throws ClassCastException at invoke time. Kind 2 relies on SwitchFunction1 kind 17 to fill its
 * descriptor, generateSequence in SequenceUtilsKt uses kind 0, and every kind outside 0 to 28
 * falls to the screen-width check.
 */
package app.functions2

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.PowerManager
import android.text.TextUtils
import androidx.room.P_2
import bidding.BidResponseHolder
import billing.OfferRepository
import com.landetor.classes.MainActivity
import com.landetor.classes.ui.composable.gopro.OfferType
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.inmobi.media.B0_2
import com.inmobi.media.D2_2
import com.inmobi.media.M0_2
import com.inmobi.media.Rd_2
import com.inmobi.media.Vc_2
import com.inmobi.media.Z2_2
import com.inmobi.media.d6_2
import com.inmobi.media.e2_2
import com.inmobi.media.ob_2
import com.inmobi.media.q3_2
import com.inmobi.media.sd_2
import com.inmobi.media.va
import com.inmobi.media.vn
import com.inmobi.media.xi
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.C_2
import com.moloco.sdk.publisher.createAdInfo
import core.ContextHolder
import core.DatabaseDriver
import descriptors.ContextualDescriptor
import descriptors.DescriptorImpl
import descriptors.OpenPolymorphicKind
import dialogs.ConsentDialogKt
import errors.UnmatchedCaseException
import holders.DatabaseRefHolder
import ids.IdGenerator
import kotlinx.serialization.descriptors.SerialDescriptor
import logging.InternalLoggingConfig
import serialization.PolymorphicTypeSerializer
import serialutils.DescriptorHashing
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelperConfig
import state.StateFactory
import statements.SharedStatement
import java.io.File

/**
 * One class standing in for several no-argument lambdas; [kind] selects the body that [invoke] runs on [capture].
 */
class SwitchFunction0(
    val capture: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 just hands back what was captured, which lets generateSequence wrap its seed
            // as a no-argument function.
            0 -> return capture
            // ":memory:" is the SQLite name for a database kept in memory rather than in a file,
            // opened here through the captured driver.
            1 -> return (capture as DatabaseDriver).open(":memory:")
            2 -> {
                val serializer = capture as PolymorphicTypeSerializer
                // The descriptor is built with no type parameters and with SwitchFunction1 kind 17
                // as its element builder, which adds the type and value elements; the result is
                // then tied to the serializer's base class by ContextualDescriptor.
                val descriptor: DescriptorImpl =
                    ConsentDialogKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        OpenPolymorphicKind.INSTANCE,
                        emptyArray<SerialDescriptor>(),
                        SwitchFunction1(serializer, 17)
                    )
                return ContextualDescriptor(descriptor, serializer.baseClass)
            }
            3 -> {
                (capture as MainActivity).getBinding().goProHolder.setVisibility(8)
                return Unit
            }
            // Kinds 4 to 16 each cast the capture and forward it to one static call, returning
            // whatever that call returns; kind 12 casts to Z2_2 while calling q3_2, and kind 16
            // expects a String capture.
            4 -> return B0_2.b(capture as B0_2)
            5 -> return D2_2.a(capture as D2_2)
            6 -> return M0_2.a(capture as M0_2)
            7 -> return Rd_2.a(capture as Rd_2)
            8 -> return Vc_2.a(capture as Vc_2)
            9 -> return d6_2.a(capture as d6_2)
            10 -> return e2_2.e(capture as e2_2)
            11 -> return ob_2.a(capture as ob_2)
            12 -> return q3_2.b(capture as Z2_2)
            13 -> return sd_2.a(capture as sd_2)
            14 -> return va.d(capture as va)
            15 -> return vn.a(capture as vn)
            16 -> return xi.m(capture as String)
            17 -> {
                val descriptor = capture as DescriptorImpl
                // The hash combines the descriptor with its own type parameter descriptors rather
                // than the descriptor alone.
                return DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
            18 -> {
                val config = capture as OpenHelperConfig
                val helper: SQLiteOpenHelper
                val name: String? = config.name
                // The no-backup directory is used only when a name is present and the flag is set,
                // e.g. name "app.db" becomes an absolute path inside getNoBackupFilesDir(); a null
                // name or a cleared flag passes the name through unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    val absolutePath: String = File(config.context.getNoBackupFilesDir(), name).getAbsolutePath()
                    helper = DatabaseOpenHelper(
                        config.context,
                        absolutePath,
                        DatabaseRefHolder(23),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        config.context,
                        name,
                        DatabaseRefHolder(23),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is applied after construction, so both branches get the same
                // setting.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            19 -> {
                val statement = capture as SharedStatement
                // The query text is built from the shared statement first and then compiled on its
                // owner, which must be a P_2 or the cast throws.
                val query = statement.createQuery()
                return (statement.owner as P_2).compileStatement(query)
            }
            20 -> {
                // Each default offer goes through the when only to be skipped; a default offer
                // whose identifier matches none of the five listed values throws
                // UnmatchedCaseException, and otherwise the loop ends and the state is created
                // with YEARLY.
                for (offers in (capture as OfferRepository).source.loadOffers() as ArrayList<Offers>) {
                    if (offers.default) {
                        when (offers.identifier) {
                            identifierType.notDefined -> {
                                val type = OfferType.MONTHLY
                                continue
                            }
                            identifierType.weekly -> {
                                val type = OfferType.MONTHLY
                                continue
                            }
                            identifierType.yearly -> {
                                val type = OfferType.MONTHLY
                                continue
                            }
                            identifierType.monthly -> {
                                val type = OfferType.MONTHLY
                                continue
                            }
                            identifierType.durable -> {
                                val type = OfferType.MONTHLY
                                continue
                            }
                            else -> throw UnmatchedCaseException(0)
                        }
                    }
                }
                return StateFactory.create(OfferType.YEARLY)
            }
            21 -> {
                // "power" is the value of Context.POWER_SERVICE, so the returned service is cast
                // to PowerManager.
                val systemService = ((capture as ContextHolder).context as Context).getSystemService("power")
                return systemService as PowerManager
            }
            22 -> {
                // Internal logging follows the debug.moloco.internal_logging system property.
                val config = capture as InternalLoggingConfig
                // value stays null unless a non-empty property is read, and
                // Boolean.parseBoolean(null) is false, so a failed lookup or an empty property
                // both leave logging disabled; only text equal to true, ignoring case, enables it.
                var value: String? = null
                val property: String
                try {
                    // SystemProperties is reached by reflection; any failure in finding or
                    // invoking get lands in the catch, and the flag is set from the still-null
                    // value.
                    property = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java)
                        .invoke(null, "debug.moloco.internal_logging") as String
                } catch (e: Exception) {
                    config.enabled = java.lang.Boolean.parseBoolean(value)
                    return Unit
                }
                try {
                    if (!TextUtils.isEmpty(property)) {
                        value = property
                    }
                } catch (e: Exception) {
                    value = property
                }
                config.enabled = java.lang.Boolean.parseBoolean(value)
                return Unit
            }
            23 -> return (capture as com.moloco.sdk.internal.e_2).a.n()
            24 -> {
                // The event's id is returned only when both the event and its id are non-null;
                // otherwise a new id comes from IdGenerator.
                val event = (capture as com.moloco.sdk.internal.ilrd.r_2).b
                if (event != null) {
                    val id = event.a
                    if (id != null) {
                        return id
                    }
                }
                return IdGenerator.newId("toString(...)")
            }
            25 -> {
                val listener = capture as com.moloco.sdk.internal.publisher.g_2
                // When listener.f is false only a log line is written; when it is true, listener.a
                // is also called with ad info created from listener.e.
                if (listener.f) {
                    MolocoLogger.info("RewardedInterstitialAdShowListenerImpl", "onCloseOrSkipButtonShown called - granting reward as skip button is now available (feature flag enabled)")
                    listener.a(createAdInfo(listener.e))
                } else {
                    MolocoLogger.info("RewardedInterstitialAdShowListenerImpl", "onCloseOrSkipButtonShown called - skip button shown but reward requires user click (feature flag disabled)")
                }
                return Unit
            }
            26 -> return (capture as com.moloco.sdk.internal.ortb.model.u_2).d.d
            27 -> {
                // A null c yields null instead of a C_2 wrapper.
                val value = ((capture as BidResponseHolder).response as com.moloco.sdk.internal.ortb.model.u_2).c
                return if (value != null) C_2(value) else null
            }
            28 -> {
                val model = capture as com.moloco.sdk.internal.publisher.nativead.model.m_2
                // The four parts are combined with plus in the order a, b, c, d.
                return model.a.plus(model.b).plus(model.c).plus(model.d)
            }
            else -> {
                val service = capture as com.moloco.sdk.internal.services.v_2
                // 600 dp is the threshold: a smallest width of 600 returns true and 599 returns
                // false; any kind not matched above, negative ones included, ends here.
                return service.a.getResources().getConfiguration().smallestScreenWidthDp >= 600
            }
        }
    }
}
