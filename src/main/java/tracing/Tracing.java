/*
 * Reports whether Android system tracing is currently enabled, via Trace.isEnabled.
 */
package tracing;

import android.os.Trace;

public abstract class Tracing {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
