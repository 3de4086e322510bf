/*
 * Static, process-wide UI state: these fields belong to the class rather than an instance, so
 * every reader shares the same objects.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import app.event.OneShotLiveData;

/**
 * Holds shared UI state.
 */
public abstract class SharedUiState {
    /**
     * Current {@link GoProState}, initially {@link StartedState}.
     */
    public static final MutableLiveData<GoProState> stateLiveData =
            new MutableLiveData<>(StartedState.INSTANCE);

    public static final OneShotLiveData dispatcher =
            new OneShotLiveData();

    /**
     * Starts with no value, so observers see nothing until one is set.
     */
    public static final MutableLiveData<Object> messageLiveData =
            new MutableLiveData<>();
    public static boolean enabled = false;


}
