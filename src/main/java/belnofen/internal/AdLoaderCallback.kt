/*
 * Declares the ad loading contract: implementers must supply loadAd and requestAd, while
 * onComponentAttached does nothing unless overridden.
 */
package belnofen.internal

import ads_mobile_sdk.fs2
import ads_mobile_sdk.g43
import ads_mobile_sdk.h1_2

interface AdLoaderCallback {

  fun loadAd(request: fs2?, adUnit: h1_2, listener: AdLoadListener?, options: g43?)

  fun requestAd(request: fs2?, adUnit: h1_2, options: Any?): ValueProvider

  fun onComponentAttached(adComponent: AdComponent) {
    // no-op by default
  }
}
