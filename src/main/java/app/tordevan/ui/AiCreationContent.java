/*
 * Calls ActionHandlers.AiCreationScreen again with a fixed set of captured arguments, so that a
 * caller can run it later as a two-argument Kotlin function. The constructor stores each argument
 * in a final field. invoke passes the fields back in the same order, together with the first call
 * argument cast to Y.m_2 and two flag values derived from the stored ints.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import com.landetor.core.dynamic_features.caltenor.model.AiCreationData;
import com.landetor.core.dynamic_features.caltenor.model.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ai.generator.TordeVanViewModel;
import ai.generator.PermissionViewModel;

public final class AiCreationContent implements Function2 {
    public final boolean isLoading;
    public final Song song;
    public final AiCreationData creationData;
    public final TordeVanViewModel uiState;
    public final Function0 onPlay;
    public final Function1 onEdit;
    public final Function2 onShare;
    public final Function0 onBack;
    public final boolean isPremium;
    public final Function0 onUpgrade;
    public final android.content.Context context;
    public final PermissionViewModel navigator;
    public final int flags;
    public final int extraFlags;

    public AiCreationContent(boolean isLoading, Song song, AiCreationData creationData, TordeVanViewModel uiState, Function0 onPlay, Function1 onEdit, Function2 onShare, Function0 onBack, boolean isStreamHealthEnabled, Function0 onRetry, android.content.Context context, PermissionViewModel navigator, int $changed, int $changed1) {
        this.isLoading = isLoading;
        this.song = song;
        this.creationData = creationData;
        this.uiState = uiState;
        this.onPlay = onPlay;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onBack = onBack;
        // The value passed as isStreamHealthEnabled is what reaches AiCreationScreen in the
        // isPremium slot, and onRetry likewise arrives in the onUpgrade slot.
        this.isPremium = isStreamHealthEnabled;
        this.onUpgrade = onRetry;
        this.context = context;
        this.navigator = navigator;
        this.flags = $changed;
        this.extraFlags = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object param2) {
        // Only the first flag word has bit 0 forced on before it goes through Y.d_2.W, so a stored
        // 6 is passed as 7, while extraFlags goes through as stored.
        int changed = Y.d_2.W(flags | 1);
        int changedExtra = Y.d_2.W(extraFlags);
        android.content.Context context = this.context;
        PermissionViewModel navigator = this.navigator;
        // The second invoke argument is ignored. A first argument that is not a Y.m_2 fails the
        // cast with ClassCastException.
        ActionHandlers.AiCreationScreen(isLoading, song, creationData, uiState, onPlay, onEdit, onShare, onBack, isPremium, onUpgrade, context, navigator, (Y.m_2) p1, changed, changedExtra);
        return Unit.INSTANCE;
    }
}
