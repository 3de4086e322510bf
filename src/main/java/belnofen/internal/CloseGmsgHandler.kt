/*
 * For the GMSG_CLOSE config, sets the request's m object's t to at.CUSTOM, then calls finish on
 * its l, when present.
 */
package belnofen.internal

import ads_mobile_sdk.at
import ads_mobile_sdk.hq0
import ads_mobile_sdk.pu0
import ads_mobile_sdk.vs0

class CloseGmsgHandler : AdRequestHandler {

    override suspend fun loadAd(request: pu0, map: Map<*, *>) {
        request.m?.let {
            (it as hq0).t = at.CUSTOM
            it.l?.finish()
        }
    }

    override fun getAdConfig(): vs0 {
        return vs0.GMSG_CLOSE
    }
}
