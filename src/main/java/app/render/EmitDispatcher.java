/*
 * Serves many unrelated flow collectors with one FlowCollector class. The constructor stores a
 * receiver and an integer kind. On each emit, the receiver and value are cast to the types that
 * kind expects and one action is applied. Cases that call suspending code return
 * COROUTINE_SUSPENDED when the callee suspends; every other case finishes at once with Unit. A
 * mismatched kind and receiver only fails, with ClassCastException, when a value is emitted.
 */
package app.render;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitDispatcher implements coroutines2.FlowCollector {
    // Selects which collector body handles the emitted value.
    public final int kind;
    public final Object target;

    public EmitDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                ((DurationScaleHolder) receiver).scale.setValue(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 1:
                app.ads.dispatch.MultiTaskRunner multiTaskRunner = (app.ads.dispatch.MultiTaskRunner) receiver;
                // The IME helper runs only on API 34 and later; older versions ignore the
                // emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    textinput.Api34ImeHelper.INSTANCE.handle(multiTaskRunner.getInputMethodManager(), (View) multiTaskRunner.primary);
                }
                return Unit.INSTANCE;
            case 2:
                datastore.CachedStore cachedStore = (datastore.CachedStore) receiver;
                // Kind 2 ignores the value and rereads the store only while its cache has not
                // reached a final state.
                if (!(cachedStore.cache.currentState() instanceof datastore.FinalState)) {
                    Object readResult = datastore.CachedStore.readAndUpdate(cachedStore, true, continuation);
                    return readResult == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? readResult : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3 posts NATIVE_CLOSED only for true; false is ignored.
                if (((Boolean) value).booleanValue()) {
                    ads.AppAdsLifecycleManager appAdsLifecycleManager = (ads.AppAdsLifecycleManager) receiver;
                    appAdsLifecycleManager.aiEntryNavHelper.post(state.AdEvent.NATIVE_CLOSED);
                }
                return Unit.INSTANCE;
            case 4:
                app.state.AiEntryNavHelper aiEntryNavHelper = (app.state.AiEntryNavHelper) receiver;
                int flags = app.common.ContentManager.flags;
                boolean isAdsFree = app.common.AppUtils.isAdsFree(aiEntryNavHelper.context);
                boolean booleanValue = ((Boolean) ((coroutines2.MutableStateFlow) aiEntryNavHelper.aiSession.stateHolder.flow).getValue()).booleanValue();
                app.remoteconfig.AdConfigManager adConfigManager = aiEntryNavHelper.adConfig;
                boolean offers_before_ad = adConfigManager.getAiPurchaseOffersConfig().getOffers_before_ad();
                boolean isEnabled = adConfigManager.getModuleStartConfig().isEnabled();
                boolean showGoPro = false;
                // showNative is 1 only when the module start config is enabled and the user is not
                // ads-free; showGoPro also needs the session flag to be false.
                int showNative = (!isEnabled || isAdsFree) ? 0 : 1;
                if (adConfigManager.getAiPurchaseOffersConfig().getOn_start_placement_enabled() && !booleanValue) {
                    showGoPro = true;
                }
                app.state.AiNavState aiNavState;
                // An ads-free user whose session flag is true always goes to
                // COMPOSABLE_CALTENOR_PRESENTED, whatever the event.
                if (!isAdsFree || !booleanValue) {
                    int ordinal = ((state.AdEvent) value).ordinal();
                    // Ordinal 0 with offers first prefers GO_PRO, then the native sequence, then
                    // CALTENOR; without offers first the native sequence comes before GO_PRO.
                    // Ordinal 1 gives the native sequence only with offers first and showNative.
                    // Ordinal 2 gives GO_PRO only without offers first and with showGoPro. Ordinal
                    // 4 gives START_NATIVE_PRESENTED, and any other ordinal gives null. Example:
                    // ordinal 0, offers false, showNative 1 and showGoPro true give
                    // COMPOSABLE_START_NATIVE_AD_SEQUENCE.
                    aiNavState = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 4 ? null : app.state.AiNavState.COMPOSABLE_START_NATIVE_PRESENTED : offers_before_ad ? app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED : showGoPro ? app.state.AiNavState.COMPOSABLE_PRESENT_GO_PRO : app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED : offers_before_ad ? showNative != 0 ? app.state.AiNavState.COMPOSABLE_START_NATIVE_AD_SEQUENCE : app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED : app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED : offers_before_ad ? showGoPro ? app.state.AiNavState.COMPOSABLE_PRESENT_GO_PRO : showNative != 0 ? app.state.AiNavState.COMPOSABLE_START_NATIVE_AD_SEQUENCE : app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED : showNative != 0 ? app.state.AiNavState.COMPOSABLE_START_NATIVE_AD_SEQUENCE : showGoPro ? app.state.AiNavState.COMPOSABLE_PRESENT_GO_PRO : app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED;
                } else {
                    aiNavState = app.state.AiNavState.COMPOSABLE_CALTENOR_PRESENTED;
                }
                // A null state from an unmapped ordinal leaves the navigation state unchanged.
                if (aiNavState != null) {
                    aiEntryNavHelper.navState.updateState(null, aiNavState);
                }
                return Unit.INSTANCE;
            case 5:
                ((ui.Refreshable) receiver).refresh();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 runs the work in the receiver's context b and forwards any suspension; a
                // finished result is reported as Unit.
                Object launched = app.bridge.CoroutineLauncher.withContext(((androidx.lifecycle.Q_2) receiver).b, new androidx.lifecycle.P_2((androidx.lifecycle.Q_2) receiver, value, null), continuation);
                intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (launched != coroutineSingletons) {
                    launched = Unit.INSTANCE;
                }
                return launched == coroutineSingletons ? launched : Unit.INSTANCE;
            case 7:
                ((com.moloco.sdk.internal.publisher.V_2) receiver).z.b();
                return Unit.INSTANCE;
            case 8:
                // Sends a new CounterState carrying the same value, not the emitted instance, and
                // suspends when the send does.
                Object sent = ((channels.RequestSinkHolder) receiver).sink.send(new values.CounterState(((values.CounterState) value).value), continuation);
                return sent == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? sent : Unit.INSTANCE;
            case 9:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i_2 adShowListener = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m_2) receiver).getAdShowListener();
                // Without a show listener the emission is dropped.
                if (adShowListener != null) {
                    adShowListener.b();
                }
                return Unit.INSTANCE;
            case 10:
                ((com.moloco.sdk.internal.publisher.j0_2) receiver).b();
                return Unit.INSTANCE;
            case 11:
                // Kind 11 acts only on false, setting field a on the controller when one is
                // present.
                if (!((Boolean) value).booleanValue()) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.l_2 controller = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.l_2) ((player.InlineInstallHost) receiver).installController;
                    if (controller != null) {
                        controller.a = true;
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ((coroutines2.MutableStateFlow) receiver).updateState(null, (Boolean) value);
                return Unit.INSTANCE;
            case 13:
                ((coroutines2.MutableStateFlow) receiver).updateState(null, (Boolean) value);
                return Unit.INSTANCE;
            default:
                ((tracking.StateTracker) receiver).current.set((tracking.TrackedState) value);
                return Unit.INSTANCE;
        }
    }
}
