/*
 * Stores four objects and a change value, and on invoke forwards them, cast per kind, to one of
 * seven composable functions with the first invoke argument. Each constructor places its arguments
 * into first through fourth in a different order, so the field layout must match what the chosen
 * case reads back. Kinds 0 and 1 wrap changed | 1 in d_2.W; the other kinds pass it unchanged.
 */
package app.offer;

import Y.d_2;
import Y.m_2;

import android.app.Activity;

import androidx.lifecycle.G_2;
import androidx.lifecycle.U_2;

import app.ad.StringResources;
import app.callbacks.CallbackFunction;
import app.remoteconfig.AdConfigManager;
import app.consent.ConsentDialogKt;
import app.home.SpecialOffersViewModel;
import app.navigator.ActivityNavigator;

import com.moloco.sdk.internal.publisher.H_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.A_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

import l0.r_2;

public final class ForwardingLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Keeps the arguments in order as first, second, third and fourth; case 0 later reads third as
     * a Function1 and fourth as a Function0.
     */
    public ForwardingLambda(Object obj, Object obj2, CallbackFunction function, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = function;
        this.fourth = obj3;
        this.changed = i;
    }

    /**
     * The Function0 goes into fourth while obj2 and obj3 shift into second and third, the layout
     * that case 1, case 5 and the default read.
     */
    public ForwardingLambda(Object obj, Function0 function0, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.fourth = function0;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Fixes kind 2; case 2 passes third, first, second and fourth, which restores this
     * constructor's own parameter order.
     */
    public ForwardingLambda(Function1 function1, r_2 modifier, String str, Function1 function12, int i) {
        this.kind = 2;
        this.third = function1;
        this.first = modifier;
        this.second = str;
        this.fourth = function12;
        this.changed = i;
    }

    /**
     * Fixes kind 3; element is kept in third and the Function0 in fourth, and case 3 passes them
     * back in the order modifier, str, function0, element.
     */
    public ForwardingLambda(r_2 modifier, String str, Function0 function0, H0 element, int i) {
        this.kind = 3;
        this.first = modifier;
        this.second = str;
        this.fourth = function0;
        this.third = element;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 6 and above, and negative kinds, all reach the default branch calling A_2.a.
        switch (this.kind) {
            case 0:
                m_2 p02 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i1 = d_2.W(this.changed | 1);
                ConsentDialogKt.ConsentDialog((SpecialOffersViewModel) this.first, (AdConfigManager) this.second, (Function1) this.third, (Function0) this.fourth, p02, i1);
                return Unit.INSTANCE;
            case 1:
                m_2 p03 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i2 = d_2.W(this.changed | 1);
                H_2.F((G_2) this.first, (Function0) this.fourth, (U_2) this.second, (Function1) this.third, p03, i2);
                return Unit.INSTANCE;
            case 2:
                m_2 p04 = (m_2) obj;
                ((Integer) obj2).intValue();
                // No d_2.W here: kinds 2 to 6 hand over changed | 1 as is, so changed 2 arrives as
                // 3.
                int i3 = this.changed | 1;
                StringResources.Title((Function1) this.third, (r_2) this.first, (String) this.second, (Function1) this.fourth, p04, i3);
                return Unit.INSTANCE;
            case 3:
                m_2 p05 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i4 = this.changed | 1;
                z_2.b((r_2) this.first, (String) this.second, (Function0) this.fourth, (H0) this.third, p05, i4);
                return Unit.INSTANCE;
            case 4:
                m_2 p06 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i5 = this.changed | 1;
                // The second field is cast to the r_2 of another package than the imported l0
                // type, so the fully qualified name is needed to tell them apart.
                StringResources.AdActivityContent((Activity) this.first, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r_2) this.second, (Function2) this.third, (u_2) this.fourth, p06, i5);
                return Unit.INSTANCE;
            case 5:
                m_2 p07 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i6 = this.changed | 1;
                ActivityNavigator.NavigateWithContent((c_2) this.first, (Function0) this.fourth, (Function6) this.second, (r_2) this.third, p07, i6);
                return Unit.INSTANCE;
            default:
                m_2 p08 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i7 = this.changed | 1;
                A_2.a((s_2) this.first, (Function0) this.fourth, (Function0) this.second, (r_2) this.third, p08, i7);
                return Unit.INSTANCE;
        }
    }
}
