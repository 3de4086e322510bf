package app.state;

import androidx.lifecycle.U_2;

import app.event.OneShotLiveData;

/**
 * Holds shared UI state.
 */
public abstract class SharedUiState {
    /**
     * Current {@link GoProState}, initially {@link StartedState}.
     */
    public static final U_2 stateLiveData =
            new U_2(StartedState.INSTANCE);

    public static final OneShotLiveData dispatcher =
            new OneShotLiveData();

    public static final U_2 messageLiveData =
            new U_2();
    /**
     * Starts false. Being static, one value is shared by every caller in the process.
     */
    public static boolean enabled = false;


}
