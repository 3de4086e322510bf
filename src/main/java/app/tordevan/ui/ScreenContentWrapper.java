/*
 * Captures the arguments of ActionHandlers.ScreenContent, two view models, three callbacks, a
 * list, a list state and flags, and replays them with the composer passed to invoke, returning
 * Unit.
 */
package app.tordevan.ui;

import ai.generator.TordeVanViewModel;
import ai.generator.MyWorksViewModel;
import app.imageload.ActionHandlers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final Function1 onBack;
    public final Function2 content;
    public final MyWorksViewModel uiState;
    public final TordeVanViewModel actions;
    public final List items;
    public final l0.r_2 listState;
    public final Function1 onItemClick;
    public final int flags;

    public ScreenContentWrapper(Function1 onBack, Function2 content, MyWorksViewModel uiState, TordeVanViewModel actions, List items, l0.r_2 listState, Function1 onItemClick, int flags) {
        this.onBack = onBack;
        this.content = content;
        this.uiState = uiState;
        this.actions = actions;
        this.items = items;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Y.m_2 composer = (Y.m_2) composerValue;
        ((Integer) changedValue).intValue();
        // The changed Integer is unboxed but its value is discarded; flags gets its lowest bit
        // set, so 0 becomes 1, before Y.d_2.W, and that result is the last argument to
        // ScreenContent.
        int changedBits = Y.d_2.W(this.flags | 1);
        ActionHandlers.ScreenContent(onBack, content, uiState, actions, items, listState, onItemClick, composer, changedBits);
        return Unit.INSTANCE;
    }
}
