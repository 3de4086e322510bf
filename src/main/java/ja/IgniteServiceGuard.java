/*
 * Wraps UnlockClickListener and, in each overridden method, chooses between the inherited
 * behaviour and a fixed answer according to the mode set in the constructor. With mode 1 the void
 * callbacks return at once, and isAvailable, isConnected, isEnabled, isInitialized, getContext and
 * getServiceApi give false or null without reaching the superclass; getIdentifier, getLabel and
 * isSupported still go to the superclass. With mode 0 those three queries read the inherited
 * delegate instead, and everything else goes to the superclass. Any other mode sends every call to
 * the superclass.
 */
package ja;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.h_2;

/** Mode 1 turns every callback into a no-op; mode 0 reads some values from the delegate. */
public final class IgniteServiceGuard extends UnlockClickListener {
    /**
     * Set once in the constructor; only 0 and 1 have special branches, and other values behave
     * like the plain superclass.
     */
    public final int mode;

    @Override
    public final void onFailure(String message) {
        switch (mode) {
            case 1:
                // Mode 1 drops the message; mode 0 and every other mode pass it to the superclass.
                return;
            default:
                super.onFailure(message);
        }
    }

    @Override
    public final void onReset() {
        switch (mode) {
            case 1:
                return;
            default:
                super.onReset();
        }
    }

    @Override
    public final void onConnected(ComponentName name, IBinder service) {
        switch (mode) {
            case 1:
                return;
            default:
                super.onConnected(name, service);
        }
    }

    @Override
    public final boolean isAvailable() {
        switch (mode) {
            case 1:
                // Mode 1 answers false without asking the superclass, so a guard built with mode 1
                // reports false even where super would return true.
                return false;
            default:
                return super.isAvailable();
        }
    }

    @Override
    public final void onStatus(String value) {
        switch (mode) {
            case 1:
                return;
            default:
                super.onStatus(value);
        }
    }

    @Override
    public final void onError(String value) {
        switch (mode) {
            case 1:
                return;
            default:
                super.onError(value);
        }
    }

    @Override
    public final boolean isConnected() {
        switch (mode) {
            case 1:
                return false;
            default:
                return super.isConnected();
        }
    }

    /**
     * Until the assignment below, mode holds the default 0, so any overridden method the
     * superclass constructor calls takes the mode 0 path.
     */
    public IgniteServiceGuard(IgniteCallback callback, h_2 task, int mode) {
        super(callback, task);
        this.mode = mode;
    }

    private final void handleConnected(ComponentName name, IBinder service) {
    }

    private final void handleFailure(String value) {
    }

    private final void handleReset() {
    }

    private final void handleStatus(String value) {
    }

    private final void handleError(String value) {
    }

    private final void handleNotice(String value) {
    }

    private final void handleResult(String first, String second) {
    }

    private final void handleDisconnect(ComponentName name, IBinder service) {
    }

    private final void handleName(ComponentName name) {
    }

    @Override
    public final String getIdentifier() {
        switch (mode) {
            case 0:
                // Mode 0 asks the delegate field inherited from UnlockClickListener rather than
                // super; mode 1 has no branch here and reaches super.
                return delegate.getIdentifier();
            default:
                return super.getIdentifier();
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (mode) {
            case 1:
                return false;
            default:
                return super.isEnabled();
        }
    }

    @Override
    public final Context getContext() {
        switch (mode) {
            case 1:
                // Mode 1 returns null, so callers have to cope with a missing context.
                return null;
            default:
                return super.getContext();
        }
    }

    @Override
    public final boolean isInitialized() {
        switch (mode) {
            case 1:
                return false;
            default:
                return super.isInitialized();
        }
    }

    @Override
    public final String getLabel() {
        switch (mode) {
            case 0:
                return delegate.getLabel();
            default:
                return super.getLabel();
        }
    }

    @Override
    public final boolean isSupported() {
        switch (mode) {
            case 0:
                // Same split as getIdentifier and getLabel: only mode 0 consults the delegate.
                return delegate.isSupported();
            default:
                return super.isSupported();
        }
    }

    @Override
    public final IIgniteServiceAPI getServiceApi() {
        switch (mode) {
            case 1:
                // Mode 1 hands back no service API at all.
                return null;
            default:
                return super.getServiceApi();
        }
    }

    @Override
    public final void onCredentialsRequestFailed(String message) {
        switch (mode) {
            case 1:
                return;
            default:
                super.onCredentialsRequestFailed(message);
        }
    }

    @Override
    public final void onCredentialsRequestSuccess(String first, String second) {
        switch (mode) {
            case 1:
                // Under mode 1 both credential values are discarded and the superclass never sees
                // the success.
                return;
            default:
                super.onCredentialsRequestSuccess(first, second);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (mode) {
            case 1:
                return;
            default:
                super.onServiceConnected(name, service);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 1:
                return;
            default:
                // Disconnects are likewise ignored under mode 1 and passed up in every other mode.
                super.onServiceDisconnected(name);
        }
    }
}
