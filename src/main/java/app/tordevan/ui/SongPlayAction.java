/*
 * Decides whether a tap on a song may start a similar-song generation. It reads three state
 * holders at invoke time, not at construction, so the latest credits, login and balance values
 * decide the outcome. Starting means calling onSuccess with the song and then createSimilarSong on
 * the view model with onGenerate; refusing means showing a short toast and calling onFailure.
 */
package app.tordevan.ui;

import android.content.Context;
import android.widget.Toast;

import com.landetor.core.dynamic_features.caltenor.model.Song;

import ai.generator.TordeVanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SongPlayAction implements Function0 {
    public final Function1 onSuccess;
    public final Song song;
    public final TordeVanViewModel generator;
    public final Function2 onGenerate;
    public final Context context;
    public final Function0 onFailure;
    public final Y.Y_2 creditsState;
    public final Y.Y_2 isLoggedIn;
    public final Y.S0_2 balanceState;

    public SongPlayAction(Function1 onSuccess, Song song, TordeVanViewModel generator, Function2 onGenerate, Context context, Function0 onFailure, Y.Y_2 creditsState, Y.Y_2 isLoggedIn, Y.S0_2 balanceState) {
        this.onSuccess = onSuccess;
        this.song = song;
        this.generator = generator;
        this.onGenerate = onGenerate;
        this.context = context;
        this.onFailure = onFailure;
        this.creditsState = creditsState;
        this.isLoggedIn = isLoggedIn;
        this.balanceState = balanceState;
    }

    @Override
    public final Object invoke() {
        int credits = ((Number) creditsState.getValue()).intValue();
        Function1 onSuccess = this.onSuccess;
        Song song = this.song;
        TordeVanViewModel generator = this.generator;
        Function2 onGenerate = this.onGenerate;
        Unit result;
        // Any positive credit count starts generation without looking at login or balance.
        if (credits > 0) {
            onSuccess.invoke(song);
            generator.createSimilarSong(song, onGenerate);
            result = Unit.INSTANCE;
        } else {
            boolean loggedIn = ((Boolean) isLoggedIn.getValue()).booleanValue();
            Context context = this.context;
            Function0 onFailure = this.onFailure;
            // Checks run in order: being logged out is reported before the balance is read, and
            // each refusal shows its own string resource.
            if (!loggedIn) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(2132018150), 0).show();
                onFailure.invoke();
                result = Unit.INSTANCE;
            } else if (((Number) balanceState.getValue()).intValue() <= 0) {
                Toast.makeText(context, context.getString(2132017433), 0).show();
                onFailure.invoke();
                result = Unit.INSTANCE;
            } else {
                onSuccess.invoke(song);
                generator.createSimilarSong(song, onGenerate);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
