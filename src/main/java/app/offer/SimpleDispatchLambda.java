/*
 * Captures one value and a change value, and by kind passes the value with the first invoke
 * argument to ComposableFactory.Badge, ViewFinder.Show or DialogNavigatorUtils.LoadingIndicator.
 */
package app.offer;

import Y.d_2;
import Y.m_2;

import android.app.Activity;

import androidx.lifecycle.U_2;

import app.ads4.ComposableFactory;
import app.navigation3.DialogNavigatorUtils;
import app.ui.util2.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleDispatchLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Object value;
    public final int changed;

    /**
     * Argument order is (value, changed, kind).
     */
    public SimpleDispatchLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                m_2 p02 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i1 = d_2.W(this.changed | 1);
                ComposableFactory.Badge((String) this.value, p02, i1);
                return Unit.INSTANCE;
            case 1:
                m_2 p03 = (m_2) obj;
                ((Integer) obj2).intValue();
                // Only this case skips d_2.W and hands over changed | 1 as is.
                ViewFinder.Show((Activity) this.value, p03, this.changed | 1);
                return Unit.INSTANCE;
            // Kinds other than 0 and 1 reach here and expect value to be a U_2.
            default:
                m_2 p04 = (m_2) obj;
                ((Integer) obj2).intValue();
                int i2 = d_2.W(this.changed | 1);
                DialogNavigatorUtils.LoadingIndicator((U_2) this.value, p04, i2);
                return Unit.INSTANCE;
        }
    }
}
