/*
 * Acts as a two-argument Compose callback that calls GeneratorScreen.GeneratorContent again with
 * the twenty-seven values captured at construction plus the Composer it is given. The three int
 * fields are not forwarded as they stand: each is passed through Y.d_2.W first, and only flagsA
 * has its lowest bit set beforehand. The second argument is read as a Number and its value
 * discarded, and the result is always Unit.
 */
package app.tordevan.ui;

import ai.generator.AiHomeViewModel;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class ScreenContentRenderer implements Function2 {
    public final long delayMillis;
    public final Function0 onAction;
    public final Function6 content;
    public final Function0 onBack;
    public final Function2 onSubmit;
    public final String title;
    public final G_2 lifecycleOwner;
    public final int iconRes;
    public final int labelRes;
    public final int styleRes;
    /**
     * Width, height and padding are boxed Integers, so unlike the int fields they can hold null.
     * They are forwarded as they are.
     */
    public final Integer widthDp;
    public final Integer heightDp;
    public final Integer paddingDp;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final boolean isLoading;
    public final Function1 onChangeA;
    public final Function1 onChangeB;
    public final Function0 onRetry;
    public final String subtitle;
    public final Function1 onSelect;
    public final boolean isEnabled;
    public final Function0 onClose;
    public final Context context;
    public final Function0 onRefresh;
    public final boolean isSelected;
    public final AiHomeViewModel uiState;
    /**
     * flagsA, flagsB and flagsC are kept raw here and transformed only in invoke, so every call
     * recomputes them from the same stored values.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ScreenContentRenderer(long delayMillis, Function0 onAction, Function6 content, Function0 onBack, Function2 onSubmit, String title, G_2 lifecycleOwner, int iconRes, int labelRes, int styleRes, Integer widthDp, Integer heightDp, Integer paddingDp, boolean isVisible, Function0 onDismiss, boolean isLoading, Function1 onChangeA, Function1 onChangeB, Function0 onRetry, String subtitle, Function1 onSelect, boolean isEnabled, Function0 onClose, Context context, Function0 onRefresh, boolean isSelected, AiHomeViewModel uiState, int flagsA, int flagsB, int flagsC) {
        this.delayMillis = delayMillis;
        this.onAction = onAction;
        this.content = content;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.title = title;
        this.lifecycleOwner = lifecycleOwner;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.styleRes = styleRes;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.onChangeA = onChangeA;
        this.onChangeB = onChangeB;
        this.onRetry = onRetry;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.onClose = onClose;
        this.context = context;
        this.onRefresh = onRefresh;
        this.isSelected = isSelected;
        this.uiState = uiState;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Example: a flagsA of 6 (binary 110) becomes 7 before Y.d_2.W. A value whose bit 0 is
        // already set, such as 5, is unchanged by the OR.
        int i = Y.d_2.W(this.flagsA | 1);
        // flagsB and flagsC get no bit set, only the Y.d_2.W call.
        int i2 = Y.d_2.W(this.flagsB);
        int i3 = Y.d_2.W(this.flagsC);
        // The three computed ints come last, after the Composer, in the order flagsA, flagsB,
        // flagsC.
        GeneratorScreen.GeneratorContent(this.delayMillis, this.onAction, this.content, this.onBack, this.onSubmit, this.title, this.lifecycleOwner, this.iconRes, this.labelRes, this.styleRes, this.widthDp, this.heightDp, this.paddingDp, this.isVisible, this.onDismiss, this.isLoading, this.onChangeA, this.onChangeB, this.onRetry, this.subtitle, this.onSelect, this.isEnabled, this.onClose, this.context, this.onRefresh, this.isSelected, this.uiState, (Composer)composer, i, i2, i3);
        return Unit.INSTANCE;
    }
}
