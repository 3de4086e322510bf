/*
 * One Function0 that does three ConsentActivity actions, picked by variant. Variant 0 returns the
 * consent progress size in dp, variant 1 opens the system Wi-Fi settings, and any other variant
 * dismisses the loading dialog, if there is one, and finishes the activity.
 */
package app.ui;

import com.landetor.classes.R;
import android.content.Intent;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.landetor.classes.ConsentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentNetworkLambda implements Function0
{
    public final int variant;
    public final ConsentActivity activity;

    public ConsentNetworkLambda(ConsentActivity activity, int variant)
    {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        switch (this.variant)
        {
            case 0:
            {
                int initialState = ConsentActivity.INITIAL_STATE;
                try
                {
                    // getDimension gives pixels. They are truncated to int, divided by the system
                    // density and truncated again. For example, 144 px at density 3.0 gives 48.
                    return (int) ((int) this.activity.getResources().getDimension(R.dimen.consent_progress_size) / Resources.getSystem().getDisplayMetrics().density);
                }
                catch (Exception e)
                {
                    // If the lookup throws, the fixed value 54 is returned instead.
                    return 54;
                }
            }
            case 1:
            {
                this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return Unit.INSTANCE;
            }
            default:
            {
                final AlertDialog netStateTimer = this.activity.loadingDialog;
                // The dialog may never have been created, so it is dismissed only when present.
                if (netStateTimer != null)
                {
                    netStateTimer.dismiss();
                }
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
