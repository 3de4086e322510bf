package belnofen.internal

import ads_mobile_sdk.mr0
import ads_mobile_sdk.pu0
import ads_mobile_sdk.vs0

interface AdRequestHandler {

  fun getAdConfig(): vs0

  fun getSelf() : AdRequestHandler = this

  fun isReady(): Boolean = false

  @Throws(mr0::class)
  suspend fun loadAd(params: pu0, correlationIds: Map<String, String>): Any?

  fun checkAdKey(adKey: String) {}

  fun getDebugName(): String? = null

}
