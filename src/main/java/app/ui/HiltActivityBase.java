package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.util2.AppUtils;
import com.landetor.classes.ConsentActivity;
import com.landetor.classes.ExternalProcessorActivity;
import com.landetor.classes.MainActivity;
import com.google.crypto.tink.internal.P_2;

/**
 * Common base for ConsentActivity (variant 0 and any value other than 1 or 2),
 * ExternalProcessorActivity (1) and MainActivity (2). The branches differ only in the cast and in
 * the injector variant.
 */
public abstract class HiltActivityBase extends m.i_2 implements Hi.b_2
{
    public l5.b_2 savedStateHolder;
    /**
     * volatile, so the double-checked creation in getComponentManager hands other threads a fully
     * constructed instance.
     */
    public volatile Fi.b_2 componentManager;
    public final int variant;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock;
    /**
     * Set by ActivityInjector after it has injected, which makes injection run only once.
     */
    public boolean injected;

    /**
     * Any variant other than 1 or 2 is treated as ConsentActivity. A different subclass with such
     * a variant would fail the cast.
     */
    public HiltActivityBase(int variant)
    {
        this.variant = variant;
        switch (variant)
        {
            case 1:
            {
                this.lock = new Object();
                this.injected = false;
                // Registered in the constructor so that injection runs as soon as the context
                // becomes available during creation.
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
                this.addOnContextAvailableListener(new ActivityInjector((ConsentActivity) this, 0));
                break;
            }
        }
    }

    @Override
    public final Object e()
    {
        switch (variant)
        {
            case 0:
                return getComponentManager().e();
            case 1:
                return getComponentManager().e();
            default:
                return this.getComponentManager().e();
        }
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the manager exists. The second
     * check, under the lock, stops two threads from both creating one.
     */
    public final Fi.b_2 getComponentManager()
    {
        switch (variant)
        {
            case 0:
                if (this.componentManager == null)
                {
                    synchronized (this.lock)
                    {
                        if (this.componentManager == null)
                        {
                            this.componentManager = new Fi.b_2(this);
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
                            this.componentManager = new Fi.b_2(this);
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
                            this.componentManager = new Fi.b_2(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        switch (variant)
        {
            case 0:
            {
                super.onCreate(savedInstanceState);
                // The holder is set up only when the Application implements Hi.b_2. Otherwise
                // savedStateHolder stays null, which onDestroy allows for.
                if (this.getApplication() instanceof Hi.b_2)
                {
                    this.savedStateHolder = this.getComponentManager().b();
                    // Fills in creation extras only when none are set, so an existing value is
                    // kept.
                    if (((e2.c_2) this.savedStateHolder.c) == null)
                    {
                        this.savedStateHolder.c = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 1:
            {
                super.onCreate(savedInstanceState);
                if (this.getApplication() instanceof Hi.b_2)
                {
                    this.savedStateHolder = this.getComponentManager().b();
                    if (((e2.c_2) this.savedStateHolder.c) == null)
                    {
                        this.savedStateHolder.c = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            default:
            {
                super.onCreate(savedInstanceState);
                if (this.getApplication() instanceof Hi.b_2)
                {
                    this.savedStateHolder = this.getComponentManager().b();
                    if (((e2.c_2) this.savedStateHolder.c) == null)
                    {
                        this.savedStateHolder.c = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        switch (variant)
        {
            case 0:
            {
                super.onDestroy();
                if (this.savedStateHolder != null)
                {
                    // Clears the extras so that the holder no longer holds this destroyed
                    // activity's extras.
                    this.savedStateHolder.c = null;
                }
                break;
            }
            case 1:
            {
                super.onDestroy();
                if (this.savedStateHolder != null)
                {
                    this.savedStateHolder.c = null;
                }
                break;
            }
            default:
            {
                super.onDestroy();
                if (this.savedStateHolder != null)
                {
                    this.savedStateHolder.c = null;
                }
                break;
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        switch (this.variant)
        {
            case 0:
            {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                // Wraps the default factory with the component and key that createSettings
                // returns.
                P_2 internalFactory = ((FeatureComponent) AppUtils.resolveComponent(Ei.a_2.class, this)).createSettings();
                Object key = Ei.f_2.d;
                ig.c_2 defaultKey = (ig.c_2) internalFactory.d;
                final Ii.c_2 viewModelComponent = (Ii.c_2) internalFactory.c;
                return new Ei.f_2(viewModelComponent, factory, defaultKey);
            }
            case 1:
            {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                P_2 internalFactory = ((FeatureComponent) AppUtils.resolveComponent(Ei.a_2.class, this)).createSettings();
                Object key = Ei.f_2.d;
                ig.c_2 defaultKey = (ig.c_2) internalFactory.d;
                final Ii.c_2 viewModelComponent = (Ii.c_2) internalFactory.c;
                return new Ei.f_2(viewModelComponent, factory, defaultKey);
            }
            default:
            {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                P_2 internalFactory = ((FeatureComponent) AppUtils.resolveComponent(Ei.a_2.class, this)).createSettings();
                Object key = Ei.f_2.d;
                ig.c_2 defaultKey = (ig.c_2) internalFactory.d;
                final Ii.c_2 viewModelComponent = (Ii.c_2) internalFactory.c;
                return new Ei.f_2(viewModelComponent, factory, defaultKey);
            }
        }
    }
}
