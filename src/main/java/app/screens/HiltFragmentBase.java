/*
 * Base fragment that wires Hilt-style injection and a wrapped context into a fragment. Attaching
 * creates the FragmentContextWrapper and then runs the injection step once. getContext and the
 * layout inflater both hand out wrappers instead of the raw host context. The component manager is
 * created lazily and shared. The casts in onAttach require the concrete fragment to be an
 * OnBoardingFragment whose component is an OnBoardingFragmentInjector.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.datastore.preferences.protobuf.o0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.landetor.classes.ui.fragment.OnBoardingFragment;
import com.moloco.sdk.internal.publisher.H_2;

import checks.Preconditions;
import hilt.GeneratedComponentManager;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean alwaysProvideContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes the injection step run only on the first attach, even when both
        // onAttach overloads run.
        if (!injected) {
            injected = true;
            OnBoardingFragmentInjector injector = (OnBoardingFragmentInjector) generatedComponent();
            OnBoardingFragment fragment = (OnBoardingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper was built over.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OnBoardingFragmentInjector injector = (OnBoardingFragmentInjector) generatedComponent();
            OnBoardingFragment fragment = (OnBoardingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created under a lock (double-checked)
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is null, this returns null unless alwaysProvideContext was set
        // when the wrapper was created.
        if (super.getContext() == null && !alwaysProvideContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o0_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once: later calls keep the first wrapper and flag, even if the base context has
        // changed since.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            alwaysProvideContext = H_2.p0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper means views inflated through this fragment get the wrapper as
        // their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
