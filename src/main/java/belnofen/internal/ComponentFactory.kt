package belnofen.internal

import ads_mobile_sdk.cd2
import ads_mobile_sdk.cm2
import ads_mobile_sdk.cs2
import ads_mobile_sdk.ez2
import ads_mobile_sdk.gj3
import ads_mobile_sdk.gl2
import ads_mobile_sdk.ig3
import ads_mobile_sdk.iv1
import ads_mobile_sdk.li2
import ads_mobile_sdk.mu
import ads_mobile_sdk.nf0
import ads_mobile_sdk.pk1
import ads_mobile_sdk.ve3
import ads_mobile_sdk.xw2
import ads_mobile_sdk.y2_2

import android.app.Activity
import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View

import belnofen.internal.w_2

import java.util.UUID

class ComponentFactory(@JvmField val kind: Int) : InstanceProvider {
    override fun get(): Any? = when (kind) {
        0 -> y2_2()
        1 -> com.google.gson.o()
        2 -> {
            val descriptors = oe.e0_2.x(
                xw2("", "", Context::class.java),
                xw2("", ""),
                xw2("", "", NetworkCapabilities::class.java, java.lang.Long::class.java, java.lang.Long::class.java),
                xw2("", "", java.lang.String::class.java),
                xw2("", "", View::class.java, Activity::class.java),
                xw2("", "", DisplayMetrics::class.java, View::class.java),
                *arrayOf(
                    xw2("", "", Array<java.lang.Long>::class.java, java.lang.Integer::class.java),
                    xw2("", ""),
                    xw2("", "", Context::class.java, java.lang.Integer::class.java),
                    xw2("", "", java.lang.Integer::class.java, Context::class.java, java.lang.Boolean::class.java),
                    xw2("", "", Context::class.java),
                    xw2("", "", Context::class.java),
                    xw2("", "", MotionEvent::class.java, DisplayMetrics::class.java),
                    xw2("", "", MotionEvent::class.java, DisplayMetrics::class.java)
                )
            )
            ProvisionChecks.checkNotNull(descriptors)
            descriptors
        }
        3 -> SharedState()
        4 -> AdapterFactory()
        5 -> EventSink()
        6 -> w_2()
        7 -> cd2()
        8 -> cm2()
        9 -> cs2()
        10 -> RequestRegistry()
        11 -> SettingsStore()
        12 -> gj3()
        13 -> 300000000
        14 -> ml.b_2.b(0, 7, null)
        15 -> "1.1.0"
        16 -> TaskScheduler()
        17 -> gl2()
        18 -> ig3()
        19 -> iv1()
        20 -> {
            val fingerprint = Build.FINGERPRINT
            ProvisionChecks.checkNotNull(fingerprint)
            fingerprint
        }
        21 -> ve3()
        22 -> {
            val host = Build.HOST
            ProvisionChecks.checkNotNull(host)
            host
        }
        23 -> li2()
        24 -> ez2()
        25 -> mu()
        26 -> nf0()
        27 -> {
            val id = UUID.randomUUID().toString()
            ProvisionChecks.checkNotNull(id)
            id
        }
        28 -> MetricsCollector()
        else -> pk1()
    }
}
