package belnofen.internal

import ads_mobile_sdk.aq0
import ads_mobile_sdk.bq0
import ads_mobile_sdk.cq0
import ads_mobile_sdk.dq0
import ads_mobile_sdk.eq0
import ads_mobile_sdk.hq0
import ads_mobile_sdk.xp0
import ads_mobile_sdk.yp0
import ads_mobile_sdk.zp0

import java.util.function.Consumer

import kotlin.jvm.internal.Lambda

class ConsumerDispatcher(@JvmField val target: Lambda<*>, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(event: Any?) {
        when (kind) {
            0 -> hq0.f(target as cq0, event)
            1 -> hq0.g(target as dq0, event)
            2 -> hq0.h(target as eq0, event)
            3 -> hq0.e(target as bq0, event)
            4 -> hq0.c(target as zp0, event)
            5 -> hq0.a(target as xp0, event)
            6 -> hq0.d(target as aq0, event)
            else -> hq0.b(target as yp0, event)
        }
    }
}
