/*
 * Static helpers that create a platform topics request builder, set a fixed ads SDK name on it,
 * and add one visible line rectangle to a cursor-anchor builder.
 */
package ads.topics;

import android.adservices.topics.GetTopicsRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class AdsRequestHelper {
   public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
      return new GetTopicsRequest.Builder();
   }

   public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
      // Returns the builder that setAdsSdkName hands back, so callers can keep chaining setters.
      return builder.setAdsSdkName("com.google.android.libraries.ads.mobile.sdk");
   }

   public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
      builder.addVisibleLineBounds(left, top, right, bottom);
   }
}
