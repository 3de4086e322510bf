/*
 * Builds the arguments for one call of he.r_2.j and makes that call whenever it is invoked as a
 * two-argument function with a composer and a Number. The renderer comes from the SuspendTask
 * given at construction. The controller fills all three slots of a UseVideoInvokeTypeSwitchMap.
 * The content is a GoToCategoryTabEvent wrapping NativeAdStyles.defaultStyle. The guard at the top
 * matches ComposableContentLambda: low two bits equal to 2 plus C() returning true lead to Q() and
 * nothing else.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import E7.j_2;

import Y.m_2;
import Y.q_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderOptions;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.BackNavigationEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.GoToCategoryTabEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.UseVideoInvokeTypeSwitchMap;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.BillingManager;

import runtime.util.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.r_2;

import s0.u_2;

public final class VastRenderComposable implements Function2 {
    public final SuspendTask task;
    public final j_2 controller;
    public final r_2 modifier;
    public final AdRenderOptions options;

    public VastRenderComposable(SuspendTask suspendTask, j_2 controller, r_2 modifier, AdRenderOptions options) {
        this.task = suspendTask;
        this.controller = controller;
        this.modifier = modifier;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        Object obj3 = null;
        if ((((Number) obj2).intValue() & 3) == 2 && ((q_2) composer).C()) {
            q_2 composerImpl = (q_2) composer;
            composerImpl.Q();
        } else {
            BackNavigationEvent adRenderer = this.task.adRenderer;
            long primaryColor = u_2.b;
            j_2 controller = this.controller;
            // The same controller object is passed for all three constructor parameters.
            UseVideoInvokeTypeSwitchMap binding = new UseVideoInvokeTypeSwitchMap(controller, controller, controller);
            q_2 composerImpl = (q_2) composer;
            // Each X(...) call here is followed by q(false) once the value between them is built;
            // keep each pair together when moving or adding these steps.
            composerImpl.X(-1062465295);
            long secondaryColor = u_2.e;
            l_2 cardContainer = he.r_2.g(0L, 0L, 0L, l0.b_2.b, null, secondaryColor, q4.f_2.F(2131231508, composerImpl, 0), q4.f_2.F(2131231509, composerImpl, 0), composerImpl, 559);
            composerImpl.q(false);
            l_2 style = NativeAdStyles.defaultStyle;
            int value = BillingManager.value;
            composerImpl.X(718660168);
            l_2 content = g0.m_2.b(1901828083, composerImpl, new GoToCategoryTabEvent(style));
            composerImpl.q(false);
            he.r_2.j(adRenderer, this.modifier, primaryColor, cardContainer, null, null, null, obj3, binding, null, null, content, this.options, false, composer, 818110848, 9280);
        }
        return Unit.INSTANCE;
    }
}
