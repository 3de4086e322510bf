/*
 * Logs one analytics step to Firebase and then runs the continuation, with the event name and step
 * value chosen by mode. Each branch sends a single-provider list with false as the second logEvent
 * argument, then calls onContinue and returns Unit.
 */
package app.ui.buttons;

import ai.generator.AiHomeViewModel;
import analytics2.AnalyticsProvider;
import analytics2.KeyValuePair;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Logs an analytics step event and then runs the continuation action. */
public final class AnalyticsStepAction implements Function0 {
    /**
     * Selects the event. 0 logs ai_signup with step 002_continue_google, and 1 logs ai_get_credits
     * with step 002_ad_reward. Any other value, such as 2 or -1, logs ai_get_credits with step
     * 003_go_premium.
     */
    public final int mode;
    public final AiHomeViewModel appContext;
    public final Function0 onContinue;
    public AnalyticsStepAction(AiHomeViewModel appContext, Function0 onContinue, int mode) {
        this.mode = mode;
        this.appContext = appContext;
        this.onContinue = onContinue;
    }
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object object = null;
        List listOf;
        switch (mode) {
            case 0:
                listOf = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                // The step is logged before the continuation runs, so if logEvent throws,
                // onContinue is never reached.
                appContext.getAppEventsHelper().logEvent(listOf, false, "ai_signup", new KeyValuePair("steps", "002_continue_google"));
                onContinue.invoke();
                object = Unit.INSTANCE;
                break;
            case 1:
                listOf = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                appContext.getAppEventsHelper().logEvent(listOf, false, "ai_get_credits", new KeyValuePair("steps", "002_ad_reward"));
                onContinue.invoke();
                object = Unit.INSTANCE;
                break;
            default:
                listOf = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                appContext.getAppEventsHelper().logEvent(listOf, false, "ai_get_credits", new KeyValuePair("steps", "003_go_premium"));
                onContinue.invoke();
                object = Unit.INSTANCE;
                break;
        }

        return object;
    }
}
