/*
 * Renders ComposeScreensKt.CoinsBalance when called with a composer and an Integer. It passes
 * captured title and subtitle strings, four actions, visibility and loading booleans and an
 * AiHomeViewModel.
 */
package app.ui.buttons;

import ai.generator.AiHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledBlockContent implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final String subtitle;
    public final boolean visible;
    public final Function0 onClose;
    public final boolean loading;
    public final AiHomeViewModel style;
    public final int changedFlags;
    /**
     * A second flag word, passed to CoinsBalance unchanged, unlike changedFlags.
     */
    public final int changedFlags2;
    /**
     * visible comes before subtitle here, and CoinsBalance receives them in that order.
     */
    public LabeledBlockContent(String title, Function0 onBack, Function0 onNext, Function0 onSkip, boolean visible, String subtitle, boolean loading, AiHomeViewModel style, Function0 onClose, int changedFlags, int changedFlags2) {
        this.title = title;

        this.onBack = onBack;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.visible = visible;
        this.subtitle = subtitle;
        this.loading = loading;
        this.style = style;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first flag word gains bit 0 before Y.d_2.W. With changedFlags 2 and
        // changedFlags2 4, CoinsBalance gets W(3) and 4.
        int flags = Y.d_2.W(1 | this.changedFlags);
        Function0 onClose = this.onClose;
        int changedFlags2 = this.changedFlags2;
        ComposeScreensKt.CoinsBalance(this.title, this.onBack, this.onNext, this.onSkip, this.visible, this.subtitle, this.loading, this.style, onClose, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
