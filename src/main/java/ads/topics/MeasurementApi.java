/*
 * Subclass that adds nothing and passes the MeasurementManager straight to MeasurementApi2.
 */
package ads.topics;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementApi extends MeasurementApi2 {
   public MeasurementApi(MeasurementManager measurementManager) {
      super(measurementManager);
   }
}
