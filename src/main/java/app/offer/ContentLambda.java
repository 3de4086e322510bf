/*
 * Calls AbstractEncoder.ImagePlaceholder with the first argument and 0, except when a skip
 * condition holds.
 */
package app.offer;

import Y.m_2;
import Y.q_2;

import app.codec.AbstractEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 p02 = (m_2) obj;
        int changed = ((Number) obj2).intValue();
        // Skipping needs the low two bits of the Integer to equal 2, as for 6 (6 & 3 = 2), and C()
        // to return true; then only Q() runs.
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) p02;
            if (composerImpl.C()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        AbstractEncoder.ImagePlaceholder(p02, 0);
        return Unit.INSTANCE;
    }
}
