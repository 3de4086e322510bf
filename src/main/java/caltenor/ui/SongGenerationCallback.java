/*
 * Callback that takes a success flag and a Song. On success both branches log ai_credit_spent with
 * credits 1, set the companion's credit-spent flag and publish the song to songState; the usage
 * tag is new for type 0 and similar otherwise. The branches handle failure differently, and they
 * touch loadingState and creditsState differently.
 */
package caltenor.ui;

import ai.generator.AiHomeViewModel;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavHostController;

import com.landetor.core.dynamic_features.caltenor.model.Song;
import com.landetor.core.events.AppEventsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Common logic for song generation results: initial song generation and similar tracks.
 */
public final class SongGenerationCallback implements Function2 {

    public final int type;
    public final NavHostController navigator;
    public final ViewModelLazy viewModel;
    public final MutableState songState;
    public final MutableState loadingState;
    public final MutableState creditsState;

    public SongGenerationCallback(NavHostController navigator, ViewModelLazy viewModel, MutableState songState, MutableState loadingState, MutableState creditsState, int type) {
        this.type = type;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.songState = songState;
        this.loadingState = loadingState;
        this.creditsState = creditsState;
    }

    @Override
    public final Object invoke(Object succeeded, Object result) {
        // The flag must be a non-null Boolean. The song may be null and is checked below.
        boolean success = (Boolean) succeeded;
        Song song = (Song) result;
        switch (this.type) {
            case 0:
                // A true flag with a null song is treated as a failure.
                if (success && song != null) {
                    ((AiHomeViewModel) viewModel.getValue()).logEvent("ai_credit_spent", new AppEventsHelper.ParameterObject("credits", 1), new AppEventsHelper.ParameterObject("usage", "new"));
                    AiHomeViewModel.Companion.setCreditSpent(true);
                    songState.setValue(song);
                } else if ((Boolean) this.loadingState.getValue()) {
                    navigator.navigate(TagsScreenArgs.INSTANCE, (kotlin.jvm.functions.Function1) new NavGraphLambda(14));
                }
                // Reached after both branches, so type 0 always ends with creditsState false,
                // whether or not it succeeded.
                creditsState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    if (success && song != null) {
                        ((AiHomeViewModel) viewModel.getValue())
                                .logEvent("ai_credit_spent", new AppEventsHelper.ParameterObject("credits", 1), new AppEventsHelper.ParameterObject("usage", "similar"));
                        AiHomeViewModel.Companion.setCreditSpent(true);
                        songState.setValue(song);
                        // Every type other than 0 clears loadingState on both paths and only reads
                        // creditsState, never writing it.
                        loadingState.setValue(Boolean.FALSE);
                    } else {
                        loadingState.setValue(Boolean.FALSE);
                        // navigateUp() runs only when creditsState is true. Otherwise failure
                        // just clears loading.
                        if ((Boolean) creditsState.getValue()) {
                            navigator.navigateUp();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
