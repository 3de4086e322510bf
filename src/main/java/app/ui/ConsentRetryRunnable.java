/*
 * Runnable that opens the main screen from ConsentActivity. Variant 0 first clears delayEnabled,
 * so a later consent form dismissal no longer restarts the timeout; any other variant launches
 * directly.
 */
package app.ui;

import com.landetor.classes.ConsentActivity;

public final class ConsentRetryRunnable implements Runnable
{
    public final int variant;
    public final ConsentActivity activity;

    public ConsentRetryRunnable(ConsentActivity activity, int variant)
    {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (this.variant)
        {
            case 0:
            {
                this.activity.delayEnabled = false;
                this.activity.launchMainActivity();
                break;
            }
            default:
            {
                int initialState = ConsentActivity.INITIAL_STATE;
                this.activity.launchMainActivity();
                break;
            }
        }
    }
}
