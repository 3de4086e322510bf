/*
 * Contract for gathering signals with no input, for a Context, or for a context, string, view and
 * activity, in sync and async forms, plus taking input events and reporting an environment string.
 */
package belnofen.internal;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface SignalCollector {

    public se.P_2 prepareSignals();

    public se.P_2 prepareSignalsFor(Context context);

    public se.P_2 collectSignals(Context context, String value, View view, Activity activity);

    public void onInputEvent(InputEvent inputEvent);

    public String getEnvironment();

    public se.P_2 collectSignalsAsync(Context context, String value, View view, Activity activity);
}
