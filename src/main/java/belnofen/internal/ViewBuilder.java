/*
 * Final BaseViewFactory subclass whose constructor hands all eight arguments to the superclass
 * unchanged and in order.
 */
package belnofen.internal;

import ads_mobile_sdk.AdUnitInfo;
import ads_mobile_sdk.BaseViewFactory;
import ads_mobile_sdk.ClickHandler;
import ads_mobile_sdk.FirebaseAnalyticsSettings;
import ads_mobile_sdk.ViewTracker;

import android.content.Context;

public final class ViewBuilder extends BaseViewFactory {

  public ViewBuilder(
      Context context,
      Dk.I_2 scope,
      ViewOptions mockOptions,
      ClickHandler searchDispatcher,
      AdSlotKey text,
      FirebaseAnalyticsSettings onPremiumResultsVisible,
      AdUnitInfo context11,
      ViewTracker onPremiumResultsVisible1) {
    // Arguments match by position, not name, so the parameter order here must stay aligned with
    // the superclass constructor.
    super(
        context,
        scope,
        mockOptions,
        searchDispatcher,
        text,
        onPremiumResultsVisible,
        context11,
        onPremiumResultsVisible1);
  }
}
