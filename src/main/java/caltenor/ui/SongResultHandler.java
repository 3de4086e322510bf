/*
 * Handles a success flag and a String. On success it passes the string to the SelectionViewModel's
 * selectedItem.j. It then either clears loadingState at once or launches a DelayedCallback,
 * holding both states, on the given scope.
 */
package caltenor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import viewmodel.SelectionViewModel;

/**
 * On success stores the selected item and, if requested, clears the loading
 * state after a delay; otherwise clears it at once.
 */
public final class SongResultHandler implements Function2 {

    /**
     * Fixed at construction. When true, the success path leaves the loading reset to
     * DelayedCallback instead of clearing it here.
     */
    public final boolean delayed;
    public final Dk.I_2 coroutineScope;
    public final androidx.lifecycle.x0_2 viewModel;
    public final Y.Y_2 loadingState;
    /**
     * Used only on the delayed path, where it is handed to DelayedCallback together with
     * loadingState.
     */
    public final Y.Y_2 songState;

    public SongResultHandler(boolean z, Dk.I_2 coroutineScope, androidx.lifecycle.x0_2 viewModel, Y.Y_2 loadingState, Y.Y_2 songState) {
        this.delayed = z;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.songState = songState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        boolean z = (Boolean) obj;
        String song = (String) obj2;
        Y.Y_2 loadingState = this.loadingState;
        if (z) {
            ((SelectionViewModel) this.viewModel.getValue()).selectedItem.j(song);
            if (this.delayed) {
                DelayedCallback delayedCallback = new DelayedCallback(loadingState, this.songState, null);
                Dk.L_2.G(this.coroutineScope, null, null, delayedCallback, 3);
            } else {
                loadingState.setValue(Boolean.FALSE);
            }
        } else {
            // On failure the selection update is skipped and loading is cleared immediately,
            // whatever delayed says.
            loadingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
