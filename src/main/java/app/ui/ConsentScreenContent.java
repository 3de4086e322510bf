package app.ui;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.MutableLiveData;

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
    public final Object invoke(Object composerArg, Object changedFlags)
    {
        switch (this.variant)
        {
            case 0:
            {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping())
                {
                    composer.skipToGroupEnd();
                }
                else
                {
                    // Navigate receives the activity's isLoading state together with the remembered
                    // lambda.
                    MutableLiveData owner = this.activity.isLoading;
                    // A new variant-0 lambda is built and stored only when changed reports a change
                    // of activity or the slot is still empty. Otherwise the stored lambda is reused,
                    // so Navigate gets the same callback across recompositions.
                    composer.startReplaceGroup(5004770);
                    final boolean changed = composer.changed(this.activity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty())
                    {
                        rememberedValue = new ConsentNetworkLambda(this.activity, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ActivityNavigator.Navigate(null, owner, function0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                final Composer composer2 = (Composer) composerArg;
                // Skips drawing only when the low two flag bits equal 2 and the composer reports
                // that it can skip.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping())
                {
                    composer2.skipToGroupEnd();
                }
                else
                {
                    // Wraps the variant-0 content of this same activity in the default MaterialTheme.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1224061940, true, new ConsentScreenContent(this.activity, 0), composer2, 54), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
