/*
 * Calls ActionHandlers.AiGenerateScreen again with twenty captured values: view models, a
 * lifecycle owner, callbacks, resource ids, a tag, optional sizes and a context. It does this each
 * time it is invoked as a two-argument Kotlin function. Construction only copies arguments into
 * final fields. invoke adds the first call argument, cast to Y.m_2, and two flag words, then
 * returns Unit.INSTANCE.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ai.generator.TordeVanViewModel;
import ai.generator.AiHomeViewModel;
import ai.generator.PermissionViewModel;
import ai.generator.MyWorksViewModel;

public final class AiGenerateContent implements Function2 {
    public final AiHomeViewModel viewModel;
    public final MyWorksViewModel bridge;
    public final TordeVanViewModel navigator;
    public final PermissionViewModel analytics;
    public final androidx.lifecycle.G_2 lifecycleOwner;
    public final Function1 onResult;
    public final Function2 onError;
    public final int titleRes;
    public final int subtitleRes;
    public final String tag;
    public final Integer widthDp;
    public final Integer heightDp;
    public final Integer paddingDp;
    public final Function0 onBack;
    public final Function0 onClose;
    public final boolean enabled;
    public final Function0 onRetry;
    public final boolean showBanner;
    public final Function0 onShare;
    public final android.content.Context context;
    public final int flagsA;
    public final int flagsB;

    /**
     * Three arguments are stored under other names: isAnalyticsSupported goes into enabled,
     * allowNavigation into showBanner, and isAdLoaded into onShare. invoke sends each one to
     * AiGenerateScreen in the position its field holds, so a caller must pass them in these
     * constructor slots for them to reach those handler slots.
     */
    public AiGenerateContent(AiHomeViewModel viewModel, MyWorksViewModel bridge,
                             TordeVanViewModel navigator, PermissionViewModel analytics, androidx.lifecycle.G_2 lifecycleOwner,
                             Function1 onResult, Function2 onError, int titleRes, int subtitleRes, String tag, Integer widthDp, Integer heightDp, Integer paddingDp, Function0 onBack, Function0 onClose, boolean isAnalyticsSupported, Function0 onRetry, boolean allowNavigation, Function0 isAdLoaded, android.content.Context context, int $changed, int $changed1) {
        this.viewModel = viewModel;
        this.bridge = bridge;
        this.navigator = navigator;
        this.analytics = analytics;
        this.lifecycleOwner = lifecycleOwner;
        this.onResult = onResult;
        this.onError = onError;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.tag = tag;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
        this.onBack = onBack;
        this.onClose = onClose;
        this.enabled = isAnalyticsSupported;
        this.onRetry = onRetry;
        this.showBanner = allowNavigation;
        this.onShare = isAdLoaded;
        this.context = context;
        this.flagsA = $changed;
        this.flagsB = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object param2) {
        // Bit 0 is set only on flagsA before it goes through Y.d_2.W, so 0 becomes 1 and 4 becomes
        // 5. flagsB goes through without that change.
        int changed = Y.d_2.W(flagsA | 1);
        int changed1 = Y.d_2.W(flagsB);
        Function1 onResult = this.onResult;
        Function0 onShare = this.onShare;
        android.content.Context context = this.context;
        // The nullable Integer sizes are forwarded as they are, so a null width, height or padding
        // reaches the screen unchanged. The second invoke argument is never used.
        ActionHandlers.AiGenerateScreen(viewModel, bridge, navigator, analytics, lifecycleOwner, onResult, onError, titleRes, subtitleRes, tag, widthDp, heightDp, paddingDp, onBack, onClose, enabled, onRetry, showBanner, onShare, context, (Y.m_2) p1, changed, changed1);
        return Unit.INSTANCE;
    }
}
