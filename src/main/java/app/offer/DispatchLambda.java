/*
 * Captures up to three objects and a change value, and on invoke forwards them, cast according to
 * kind, to one of nine composable functions together with the first invoke argument. Kinds 0 to 3
 * and the default pass d_2.W(changed | 1) as the final value, while kinds 4 to 7 pass changed | 1
 * unchanged. A field of the wrong type for the chosen kind fails with ClassCastException only when
 * invoke runs, not at construction.
 */
package app.offer;

import Y.d_2;
import Y.m_2;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.U_2;

import app.ad.StringResources;
import app.ads4.ComposableFactory;
import app.cards.BackupOfferCard;
import app.icons.IconCatalog;
import app.navigator.ActivityNavigator;
import app.screens.BackupOfferAction;
import app.state.UiState;
import app.ui.util.AdUiUtils;
import app.ui.util2.AppUtils;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2;

import runtime.util.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.r_2;

public final class DispatchLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Argument order is (changed, kind, first, second, third); for example new DispatchLambda(4,
     * 5, a, b, c) selects kind 5 with changed 4.
     */
    public DispatchLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Here the Function0 lands in second and obj2 in third, which is the layout that kinds 0 to 3
     * and 6 read back.
     */
    public DispatchLambda(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 to 7, negatives included, takes the default branch, which expects
        // a String, a Context and an l_2.
        switch (this.kind) {
            case 0:
                m_2 p02 = (m_2) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit, so changed 4 becomes 5 and an odd value stays the
                // same.
                int i1 = d_2.W(this.changed | 1);
                BackupOfferCard.Card((Offer) this.first, (Function0) this.second, (Function0) this.third, p02, i1);
                return Unit.INSTANCE;
            case 1:
                m_2 p03 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i2 = d_2.W(this.changed | 1);
                ComposableFactory.Render((Offer) this.first, (BackupOfferAction) this.third, (Function0) this.second, p03, i2);
                return Unit.INSTANCE;
            case 2:
                m_2 p04 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i3 = d_2.W(this.changed | 1);
                IconCatalog.Icon((Offer) this.first, (BackupOfferAction) this.third, (Function0) this.second, p04, i3);
                return Unit.INSTANCE;
            case 3:
                m_2 p05 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i4 = d_2.W(this.changed | 1);
                ActivityNavigator.Navigate((r_2) this.first, (U_2) this.third, (Function0) this.second, p05, i4);
                return Unit.INSTANCE;
            case 4:
                m_2 p06 = (m_2) obj;
                ((Integer) obj2).intValue();
                // From here through case 7 the mask skips d_2.W, unlike the earlier cases.
                int i5 = this.changed | 1;
                StringResources.TextEntry((r_2) this.first, (String) this.second, (Function1) this.third, p06, i5);
                return Unit.INSTANCE;
            case 5:
                m_2 p07 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i6 = this.changed | 1;
                q_2.a((String) this.first, (UiState) this.second, (r_2) this.third, p07, i6);
                return Unit.INSTANCE;
            case 6:
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                int i7 = this.changed | 1;
                AdUiUtils.VastRenderContent((i_2) this.first, (Function0) this.second, (r_2) this.third, composer, i7);
                return Unit.INSTANCE;
            case 7:
                m_2 p08 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i8 = this.changed | 1;
                IconCatalog.HtmlContent((WebView) this.first, (r_2) this.second, (t_2) this.third, p08, i8);
                return Unit.INSTANCE;
            default:
                m_2 p09 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i9 = d_2.W(this.changed | 1);
                AppUtils.AsyncImageContent((String) this.first, (Context) this.second, (l_2) this.third, p09, i9);
                return Unit.INSTANCE;
        }
    }
}
