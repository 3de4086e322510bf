package caltenor.ui;

import analytics2.KeyValuePair;

import app.common.ContentManager;
import com.landetor.core.dynamic_features.caltenor.model.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.SessionFlags;

import viewmodel.HomeViewModel;

/**
 * Common logic for song generation results: initial song generation and similar tracks.
 */
public final class SongGenerationCallback implements Function2 {

    /**
     * Type 0 handles a new generation. Any other value handles a similar-track result, with
     * different logging and navigation.
     */
    public final int type;
    public final w3.T navigator;
    public final androidx.lifecycle.x0_2 viewModel;
    public final Y.Y_2 songState;
    public final Y.Y_2 loadingState;
    /**
     * Roles swap by type. Type 0 clears creditsState and tests loadingState, while other types
     * clear loadingState and test creditsState.
     */
    public final Y.Y_2 creditsState;

    public SongGenerationCallback(w3.T navigator, androidx.lifecycle.x0_2 viewModel, Y.Y_2 songState, Y.Y_2 loadingState, Y.Y_2 creditsState, int i) {
        this.type = i;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.songState = songState;
        this.loadingState = loadingState;
        this.creditsState = creditsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        boolean z = (Boolean) obj;
        Song song = (Song) obj2;
        switch (type) {
            case 0:
                // Success needs both a true flag and a non-null song. A true flag with a null song
                // counts as failure, and no credit is logged.
                if (z && song != null) {
                    ((HomeViewModel) viewModel.getValue()).logEvent("ai_credit_spent", new KeyValuePair("credits", 1), new KeyValuePair("usage", "new"));
                    // The credit-spent flag is set only on success, after the event is logged.
                    SessionFlags.creditSpent = true;
                    songState.setValue(song);
                } else if ((Boolean) this.loadingState.getValue()) {
                    // On failure, navigation to tags happens only while loadingState is true.
                    navigator.q(TagsScreenArgs.INSTANCE, new NavOptionsLambda(14));
                }
                // Runs on both success and failure for type 0.
                ContentManager.setFlag(creditsState, false);
                return Unit.INSTANCE;
            default:
                {
                    Y.Y_2 loadingState = this.loadingState;
                    if (z && song != null) {
                        ((HomeViewModel) viewModel.getValue())
                                .logEvent("ai_credit_spent", new KeyValuePair("credits", 1), new KeyValuePair("usage", "similar"));
                        SessionFlags.creditSpent = true;
                        songState.setValue(song);
                        // Loading is cleared on both paths of this branch. Only failure can
                        // navigate.
                        ContentManager.setFlag(loadingState, false);
                    } else {
                        ContentManager.setFlag(loadingState, false);
                        // navigator.v() runs only when creditsState is true. Otherwise failure
                        // just clears loading.
                        if ((Boolean) creditsState.getValue()) {
                            navigator.v();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
