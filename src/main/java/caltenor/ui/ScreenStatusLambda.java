/*
 * Click actions that switch the account screen between sign-in and sign-up. Each kind reads
 * AiHomeViewModel's remote-ready flow. When that is false, it only raises pendingState. Otherwise
 * it logs a kind-specific message and writes a fixed AccountScreenStatus into screenStatusState.
 * Both states come from the caller, so writes here reach whatever observes them.
 */
package caltenor.ui;

import android.util.Log;

import com.dalravik.caltenor.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Common logic for handling the {@code changeScreenStatus} action used in
 * the account screen.
 */
public final class ScreenStatusLambda implements Function0 {

    /**
     * Chooses only the status written and the log text; the readiness check is identical for every
     * kind.
     */
    public final int kind;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Set to true by a tap that arrives before the remote side is ready. Nothing here ever sets it
     * back to false.
     */
    public final androidx.compose.runtime.MutableState pendingState;
    /**
     * Receives SIGN_IN for kinds 0, 1, 3 and every kind handled by default, and SIGN_UP for kinds
     * 2 and 4.
     */
    public final androidx.compose.runtime.MutableState screenStatusState;

    /**
     * The argument order differs from the field order: kind, pendingState, screenStatusState, then
     * the view model last.
     */
    public ScreenStatusLambda(int kind, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState screenStatusState, androidx.lifecycle.ViewModelLazy viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pendingState = pendingState;
        this.screenStatusState = screenStatusState;
    }

    /**
     * Updates the account screen status; if the view model is not ready yet,
     * only raises the pending flag.
     */
    @Override
    public final Object invoke() {
        // The ready flag is read fresh on each tap, so after the flow turns true, a later tap goes
        // through.
        switch (this.kind) {
            case 0:
                {
                    // When isRemoteReadyFlow is false, the requested status is not stored anywhere.
                    // Only pendingState records that a change was asked for, and screenStatusState
                    // stays untouched.
                    if (!(Boolean) ((ai.generator.AiHomeViewModel) viewModel.getValue()).isRemoteReadyFlow().getValue()) {
                        pendingState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    // Each branch logs its own pass number under test_click_log: kinds 0–4 log 10,
                    // 11, 12, 6 and 7, and default logs 8.
                    Log.i("test_click_log", "changeScreenStatus invoked pass 10");
                    screenStatusState.setValue(HomeFragment.AccountScreenStatus.SIGN_IN);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Repeats case 0's readiness check; only the log text and the written status
                    // differ between kinds.
                    if (!(Boolean) ((ai.generator.AiHomeViewModel) viewModel.getValue()).isRemoteReadyFlow().getValue()) {
                        pendingState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    Log.i("test_click_log", "changeScreenStatus invoked pass 11");
                    screenStatusState.setValue(HomeFragment.AccountScreenStatus.SIGN_IN);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    if (!(Boolean) ((ai.generator.AiHomeViewModel) viewModel.getValue()).isRemoteReadyFlow().getValue()) {
                        pendingState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    Log.i("test_click_log", "changeScreenStatus invoked pass 12");
                    // Kind 2 is one of only two kinds, with kind 4, that request SIGN_UP.
                    screenStatusState.setValue(HomeFragment.AccountScreenStatus.SIGN_UP);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    if (!(Boolean) ((ai.generator.AiHomeViewModel) viewModel.getValue()).isRemoteReadyFlow().getValue()) {
                        pendingState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    Log.i("test_click_log", "changeScreenStatus invoked pass 6");
                    screenStatusState.setValue(HomeFragment.AccountScreenStatus.SIGN_IN);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    if (!(Boolean) ((ai.generator.AiHomeViewModel) viewModel.getValue()).isRemoteReadyFlow().getValue()) {
                        pendingState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    Log.i("test_click_log", "changeScreenStatus invoked pass 7");
                    screenStatusState.setValue(HomeFragment.AccountScreenStatus.SIGN_UP);
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (!(Boolean) ((ai.generator.AiHomeViewModel) viewModel.getValue()).isRemoteReadyFlow().getValue()) {
                        pendingState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    Log.i("test_click_log", "changeScreenStatus invoked pass 8");
                    screenStatusState.setValue(HomeFragment.AccountScreenStatus.SIGN_IN);
                    return Unit.INSTANCE;
                }
        }
    }
}
