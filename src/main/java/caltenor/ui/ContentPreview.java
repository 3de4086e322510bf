/*
 * Function object that ComposableSingletons wraps as lambda2. On the non-skip path it resolves a
 * string through vg.u_2.R with a numeric id. It passes that string to D2_2.b together with field f
 * of the value the composer returns for F2.a.
 */
package caltenor.ui;

import V.D2_2;
import V.E2_2;
import V.F2;

import Y.T0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentPreview implements Function2 {
    public static final ContentPreview INSTANCE = new ContentPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Y.m_2 composer = (Y.m_2) obj;
        Y.q_2 composerImpl;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q_2) composer).C()) {
            composerImpl.Q();
        } else {
            String text = vg.u_2.R(composer, 2132017474);
            T0_2 typographyLocal = F2.a;
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E2_2) ((Y.q_2) composer).k(typographyLocal)).f, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
