/*
 * Base for three Hilt-injected activities, picked by variant: 1 for ExternalProcessorActivity, 2
 * for MainActivity and any other value for ConsentActivity. The constructor registers an
 * ActivityInjector, so field injection runs when the activity's context becomes available. That
 * injection goes through generatedComponent, which lazily creates one ActivityComponentManager per
 * activity under a lock. onCreate then fetches the manager's SavedStateHandleHolder, and onDestroy
 * clears it. Apart from the constructor's casts, the variant branches in each method run the same
 * code.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.landetor.classes.ConsentActivity;
import com.landetor.classes.ExternalProcessorActivity;
import com.landetor.classes.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    /**
     * Holder owned by the component manager; set up in onCreate and cleared in onDestroy.
     */
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile so the double-checked creation in getComponentManager gives other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Picks the cast and injector in the constructor. It must match the runtime subclass, or the
     * cast throws ClassCastException.
     */
    public final int variant;
    /**
     * Private monitor that guards the one-time creation of componentManager.
     */
    public final Object lock;
    /**
     * Set by ActivityInjector just before it injects, so injection runs at most once per instance.
     */
    public boolean injected;

    public HiltActivityBase(int variant)
    {
        this.variant = variant;
        // lock is final, so every branch assigns it exactly once. injected starts false, so the
        // first context callback injects.
        switch (variant)
        {
            case 1:
            {
                this.lock = new Object();
                this.injected = false;
                // The cast throws ClassCastException unless this object is an
                // ExternalProcessorActivity.
                this.addOnContextAvailableListener(new ActivityInjector((ExternalProcessorActivity) this, 1));
                break;
            }
            case 2:
            {
                this.lock = new Object();
                this.injected = false;
                this.addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 2));
                break;
            }
            default:
            {
                this.lock = new Object();
                this.injected = false;
                // Variant 0 and any unknown value land here, and the host is cast to
                // ConsentActivity.
                this.addOnContextAvailableListener(new ActivityInjector((ConsentActivity) this, 0));
                break;
            }
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Every branch returns the component of the same lazily created manager.
        switch (variant)
        {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return this.getComponentManager().generatedComponent();
        }
    }

    public final ActivityComponentManager getComponentManager()
    {
        switch (variant)
        {
            case 0:
                // Double-checked locking: the unlocked read skips the lock once the manager
                // exists, and the second check under the lock stops two racing threads from each
                // creating one.
                if (this.componentManager == null)
                {
                    synchronized (this.lock)
                    {
                        if (this.componentManager == null)
                        {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null)
                {
                    synchronized (this.lock)
                    {
                        if (this.componentManager == null)
                        {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null)
                {
                    synchronized (this.lock)
                    {
                        if (this.componentManager == null)
                        {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The three branches are identical; each calls super.onCreate before touching the
        // component manager.
        switch (variant)
        {
            case 0:
            {
                super.onCreate(savedInstanceState);
                // The holder is set up only when the Application implements GeneratedComponentManager. Otherwise
                // savedStateHolder stays null, which onDestroy allows for.
                if (this.getApplication() instanceof GeneratedComponentManager)
                {
                    this.savedStateHolder = this.getComponentManager().getSavedStateHandleHolder();
                    // Only a holder that reports itself invalid is given the activity's default
                    // view-model creation extras; a valid one is left as is.
                    if (this.savedStateHolder.isInvalid())
                    {
                        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
            case 1:
            {
                super.onCreate(savedInstanceState);
                if (this.getApplication() instanceof GeneratedComponentManager)
                {
                    this.savedStateHolder = this.getComponentManager().getSavedStateHandleHolder();
                    if (this.savedStateHolder.isInvalid())
                    {
                        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
            default:
            {
                super.onCreate(savedInstanceState);
                if (this.getApplication() instanceof GeneratedComponentManager)
                {
                    this.savedStateHolder = this.getComponentManager().getSavedStateHandleHolder();
                    if (this.savedStateHolder.isInvalid())
                    {
                        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // In each branch super.onDestroy runs first and the holder is cleared after it.
        switch (variant)
        {
            case 0:
            {
                super.onDestroy();
                // The holder is still null if onCreate skipped the holder setup.
                if (this.savedStateHolder != null)
                {
                    this.savedStateHolder.clear();
                }
                break;
            }
            case 1:
            {
                super.onDestroy();
                if (this.savedStateHolder != null)
                {
                    this.savedStateHolder.clear();
                }
                break;
            }
            default:
            {
                super.onDestroy();
                if (this.savedStateHolder != null)
                {
                    this.savedStateHolder.clear();
                }
                break;
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory so that Hilt view models come from the activity's component;
        // the same for every variant.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
