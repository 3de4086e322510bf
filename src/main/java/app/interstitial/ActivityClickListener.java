/*
 * Forwards a view click to DialogHost.onActivityClick with the activity fixed at construction; the
 * clicked view plays no part in the result.
 */
package app.interstitial;

import android.view.View;

import com.landetor.classes.MainActivity;

/** View click listener that forwards to DialogHost with the bound activity. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ActivityClickListener(DialogHost dialogs, MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        // Both branches make the same call, so any kind value, negative ones included, behaves
        // alike.
        switch (kind) {
            case 0:
                DialogHost.onActivityClick(activity);
                return;
            default:
                DialogHost.onActivityClick(activity);
                return;
        }
    }
}
