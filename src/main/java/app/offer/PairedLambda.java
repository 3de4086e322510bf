/*
 * Holds two objects and two ints and forwards them to one of two composable functions chosen by
 * kind; the ints swap roles between the branches.
 */
package app.offer;

import Y.d_2;
import Y.m_2;

import app.cards.BackupOfferCard;
import app.icons.IconCatalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.r_2;

public final class PairedLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int firstNumber;
    public final int secondNumber;

    public PairedLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.firstNumber = i;
        this.secondNumber = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                m_2 p02 = (m_2) obj;
                ((Integer) obj2).intValue();
                // For kind 0 secondNumber is the mask: secondNumber 2 becomes d_2.W(3), while
                // firstNumber goes through as a plain third argument.
                int i = d_2.W(this.secondNumber | 1);
                IconCatalog.Label((String) this.first, (String) this.second, this.firstNumber, p02, i);
                return Unit.INSTANCE;
            // Every kind except 0 lands here, where firstNumber | 1 is passed without d_2.W and
            // secondNumber goes last as is.
            default:
                m_2 p03 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.firstNumber | 1;
                BackupOfferCard.Item((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2) this.first, (r_2) this.second, p03, i2, this.secondNumber);
                return Unit.INSTANCE;
        }
    }
}
