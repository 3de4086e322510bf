package app.ui;

import V.b0_2;

import androidx.lifecycle.U_2;

import app.navigation.ActivityNavigator;
import com.landetor.classes.ConsentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentScreenContent implements Function2
{
    public final int variant;
    public final ConsentActivity activity;

    public ConsentScreenContent(ConsentActivity activity, int variant)
    {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (this.variant)
        {
            case 0:
            {
                final Y.m_2 composer = (Y.m_2) p1;
                Y.q_2 composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Y.q_2) composer).C())
                {
                    composerImpl.Q();
                }
                else
                {
                    // Navigate receives the activity's loadingState together with the remembered
                    // lambda.
                    U_2 owner = this.activity.loadingState;
                    Y.q_2 rememberComposer = (Y.q_2) composer;
                    // A new variant-0 lambda is built and stored only when h reports a change of
                    // activity or L returns Y.l_2.a. Otherwise the stored lambda is reused, so
                    // Navigate gets the same callback across recompositions.
                    rememberComposer.W(5004770);
                    final boolean changed = rememberComposer.h(this.activity);
                    Object rememberedValue = rememberComposer.L();
                    if (changed || rememberedValue == Y.l_2.a)
                    {
                        rememberedValue = new ConsentNetworkLambda(this.activity, 0);
                        rememberComposer.g0(rememberedValue);
                    }
                    final Function0 function0 = (Function0) rememberedValue;
                    rememberComposer.q(false);
                    ActivityNavigator.Navigate(null, owner, function0, rememberComposer, 0);
                }
                return Unit.a;
            }
            default:
            {
                final Y.m_2 composer2 = (Y.m_2) p1;
                Y.q_2 composerImpl2;
                // Skips drawing only when the low two flag bits equal 2 and the composer reports
                // that it can skip.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl2 = (Y.q_2) composer2).C())
                {
                    composerImpl2.Q();
                }
                else
                {
                    // Wraps the variant-0 content of this same activity.
                    b0_2.a(null, null, null, g0.m_2.c(1224061940, composer2, new ConsentScreenContent(this.activity, 0)), composer2, 3072, 7);
                }
                return Unit.a;
            }
        }
    }
}
