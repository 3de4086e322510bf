/*
 * Callback taking a Boolean for a LoadingFragmentSt, with mode choosing the reaction. Mode 0
 * stores the value in the fragment's needsDataFetch field. Any other mode treats the value as
 * connectivity: when true it launches LoadingCoroutine, and when false it posts an error event
 * through the view model's ownEvent3 and hides the shimmer. The field written by mode 0 decides
 * which error event a later offline call posts.
 */
package app.navigation2;

import app.bridge.CoroutineLauncher;

import androidx.lifecycle.p0_2;

import app.navigation.events.ErrorGettingDataEvent;
import app.navigation.events.NoInternetConnectionEvent;
import app.ui.premium.PremiumViewModel;

import com.landetor.stickers.ui.fragments.LoadingFragmentSt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer callbacks for LoadingFragmentSt, selected by mode.
 */
public final class LoadingObserver implements Function1 {

    public final LoadingFragmentSt fragment;
    public final int mode;

    public LoadingObserver(LoadingFragmentSt fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object param) {
        final LoadingFragmentSt self = fragment;
        switch (mode) {
            case 0: {
                self.needsDataFetch = (Boolean) param;
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing here means a null value throws NullPointerException.
                boolean hasInternet = (Boolean) param;
                if (hasInternet) {
                    // Connected: move on from a coroutine.
                    CoroutineLauncher.launch(p0_2.j(self), null, null, new LoadingCoroutine(self, null), 3);
                } else {
                    // A pending data fetch yields the data-error event with two actions (modes 0
                    // and 1); otherwise the no-internet event gets three (modes 2, 3 and 4).
                    if (self.needsDataFetch) {
                        ((PremiumViewModel) self.viewModelLazy.getValue()).ownEvent3.j(new ErrorGettingDataEvent(
                                new GoToCategoryTabEvent(self, 0),
                                new GoToCategoryTabEvent(self, 1),
                                false));
                    } else {
                        ((PremiumViewModel) self.viewModelLazy.getValue()).ownEvent3.j(new NoInternetConnectionEvent(
                                new GoToCategoryTabEvent(self, 2),
                                new GoToCategoryTabEvent(self, 3),
                                new GoToCategoryTabEvent(self, 4),
                                false));
                    }
                    // Only the offline path hides the shimmer; the connected path leaves it
                    // unchanged here.
                    self.setShimmerVisible(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
