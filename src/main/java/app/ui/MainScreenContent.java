/*
 * Composable content for MainActivity, picked by variant. Variant 0 shows
 * LoadingScreen.LoadingIndicator for the state of the activity's view model. Any other variant
 * passes a new variant-0 instance for the same activity through g0.m_2.c into b0_2.a.
 */
package app.ui;

import V.b0_2;

import app.loading.LoadingScreen;
import com.landetor.classes.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2
{
    public final int variant;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int variant)
    {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (variant)
        {
            case 0:
            {
                final Y.m_2 composer = (Y.m_2) p1;
                Y.q_2 composerImpl;
                // The composer is cast and C() consulted only when the low two bits of the flags
                // equal 2. For example, flags 6 (binary 110) qualify, but flags 5 do not, and then
                // the content is always emitted.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Y.q_2) composer).C())
                {
                    composerImpl.Q();
                }
                else
                {
                    LoadingScreen.LoadingIndicator(activity.getViewModel().state, composer, 0);
                }
                return Unit.a;
            }
            default:
            {
                final Y.m_2 composer2 = (Y.m_2) p1;
                Y.q_2 composerImpl2;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl2 = (Y.q_2) composer2).C())
                {
                    composerImpl2.Q();
                }
                else
                {
                    // The inner instance built here reads the same activity, so both levels use
                    // one view model.
                    b0_2.a(null, null, null, g0.m_2.c(1283062079, composer2, new MainScreenContent(activity, 0)), composer2, 3072, 7);
                }
                return Unit.a;
            }
        }
    }
}
