/*
 * Runs when the host activity gets its context. Variants 0, 1 and 2 cast the host to
 * ConsentActivity, ExternalProcessorActivity or MainActivity. If that activity is not yet
 * injected, the branch sets its injected flag and calls the matching generated injector on the
 * activity's component. Any other variant installs the AppCompat view factory and restores the
 * delegate's saved state instead. HiltActivityBase registers one of these in its constructor, with
 * the variant that matches its own.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.landetor.classes.ConsentActivity;
import com.landetor.classes.ConsentActivity_GeneratedInjector;
import com.landetor.classes.ExternalProcessorActivity;
import com.landetor.classes.ExternalProcessorActivity_GeneratedInjector;
import com.landetor.classes.MainActivity;
import com.landetor.classes.MainActivity_GeneratedInjector;

public final class ActivityInjector implements OnContextAvailableListener
{
    /**
     * Picks the branch in onContextAvailable. It must match the host's runtime class, or the cast
     * throws ClassCastException.
     */
    public final int variant;
    public final AppCompatActivity host;

    public ActivityInjector(AppCompatActivity host, int variant)
    {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        switch (variant)
        {
            case 0:
            {
                ConsentActivity activity = (ConsentActivity) host;
                // The flag is set before the injector runs, so a second context callback does not
                // inject the fields again.
                if (!activity.injected)
                {
                    activity.injected = true;
                    // generatedComponent() creates the component manager on first use; see HiltActivityBase.
                    ((ConsentActivity_GeneratedInjector) activity.generatedComponent()).injectConsentActivity(activity);
                }
                break;
            }
            case 1:
            {
                ExternalProcessorActivity activity = (ExternalProcessorActivity) host;
                if (!activity.injected)
                {
                    activity.injected = true;
                    ((ExternalProcessorActivity_GeneratedInjector) activity.generatedComponent()).injectExternalProcessorActivity(activity);
                }
                break;
            }
            case 2:
            {
                MainActivity activity = (MainActivity) host;
                if (!activity.injected)
                {
                    activity.injected = true;
                    // The activity component sets every @Inject field of MainActivity through
                    // MainActivity_MembersInjector.
                    ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(activity);
                }
                break;
            }
            // The host is used without a cast. This branch reads the "androidx:appcompat" entry
            // between installViewFactory and onCreate on its delegate.
            default:
            {
                AppCompatActivity activity = host;
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            }
        }
    }
}
