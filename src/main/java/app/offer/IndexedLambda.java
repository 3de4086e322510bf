/*
 * Selects one of eleven composable functions by kind and calls it with the first invoke argument
 * and d_2.W(changed | 1), capturing no other state. Every branch applies the same mask transform,
 * and only the target function differs.
 */
package app.offer;

import Y.d_2;
import Y.m_2;

import app.ads4.ComposableFactory;
import app.cards.BackupOfferCard;
import app.codec.AbstractEncoder;
import app.consent.ConsentDialogKt;
import app.icons.IconCatalog;
import app.render.util.BarcodeWriterBase;
import app.ui.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final int changed;

    /**
     * Parameters are (changed, kind), so new IndexedLambda(0, 3) calls AppUtils.OnboardingPage
     * with d_2.W(1).
     */
    public IndexedLambda(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 10, any larger value and any negative value all fall to the default and draw
        // ComposableFactory.Placeholder.
        switch (this.kind) {
            case 0:
                m_2 p02 = (m_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 forces the lowest bit on before d_2.W sees it, so 6 becomes 7.
                IconCatalog.Icons(p02, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                m_2 p03 = (m_2) obj;
                ((Integer) obj2).intValue();
                BarcodeWriterBase.renderTermsText(p03, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                m_2 p04 = (m_2) obj;
                ((Integer) obj2).intValue();
                // Reaches the same placeholder that ContentLambda draws, but with the derived mask
                // rather than 0.
                AbstractEncoder.ImagePlaceholder(p04, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                m_2 p05 = (m_2) obj;
                ((Integer) obj2).intValue();
                AppUtils.OnboardingPage(p05, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                m_2 p06 = (m_2) obj;
                ((Integer) obj2).intValue();
                AppUtils.PlaceholderImage(p06, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                m_2 p07 = (m_2) obj;
                ((Integer) obj2).intValue();
                ConsentDialogKt.ConsentBody(p07, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                m_2 p08 = (m_2) obj;
                ((Integer) obj2).intValue();
                ConsentDialogKt.ConsentFooter(p08, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                m_2 p09 = (m_2) obj;
                ((Integer) obj2).intValue();
                BackupOfferCard.Header(p09, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                m_2 p010 = (m_2) obj;
                ((Integer) obj2).intValue();
                BackupOfferCard.Footer(p010, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                m_2 p011 = (m_2) obj;
                ((Integer) obj2).intValue();
                ComposableFactory.Divider(p011, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
            default:
                m_2 p012 = (m_2) obj;
                ((Integer) obj2).intValue();
                ComposableFactory.Placeholder(p012, d_2.W(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
