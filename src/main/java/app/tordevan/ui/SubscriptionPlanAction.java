/*
 * Maps the user's current premium tier to a base subscription plan and, when a purchase is
 * pending, starts buying it. A signed-out user only triggers onSignedOut. Otherwise the tier read
 * from premiumState picks the plan, which is written to planType and planIndex and mirrored into
 * static ContentManager fields together with a per-tier shownCount. A pending purchase is consumed
 * by clearing purchasePending, calling purchaseBasePlan and handing a DelayedVisibleJob to
 * Dk.L_2.G on the captured scope.
 */
package app.tordevan.ui;

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;
import com.landetor.core.firebase.authentication.FirebaseAuthHelper$SIGN_IN_STATE;

import ai.generator.AiSubscriptionViewModel;
import app.common.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionPlanAction implements Function0 {
    public final Function0 onSignedOut;
    public final Y.Y_2 planIndex;
    public final Y.Y_2 signInState;
    public final Y.Y_2 premiumState;
    public final Y.Y_2 planType;
    public final AiSubscriptionViewModel billingController;
    public final Dk.I_2 coroutineScope;
    public final Y.Y_2 purchasePending;

    public SubscriptionPlanAction(Dk.I_2 coroutineScope, Y.Y_2 planIndex, Y.Y_2 signInState, Y.Y_2 premiumState, Y.Y_2 planType, Y.Y_2 purchasePending, Function0 onSignedOut, AiSubscriptionViewModel billingController) {
        this.onSignedOut = onSignedOut;
        this.planIndex = planIndex;
        this.signInState = signInState;
        this.premiumState = premiumState;
        this.planType = planType;
        this.billingController = billingController;
        this.coroutineScope = coroutineScope;
        this.purchasePending = purchasePending;
    }

    @Override
    public final Object invoke() {
        Unit a;
        // Only the SignedOut value skips plan selection; every other sign-in state falls through
        // to the tier checks.
        if ((FirebaseAuthHelper$SIGN_IN_STATE) signInState.getValue() == FirebaseAuthHelper$SIGN_IN_STATE.SignedOut) {
            onSignedOut.invoke();
            a = Unit.INSTANCE;
        } else {
            Y.S0_2 premiumState = this.premiumState;
            // premiumState is read again before each comparison, and the tiers are tested in the
            // order BRONZE, SILVER, GOLD; any other value matches none and leaves all state
            // untouched while still returning Unit.
            RuntimeConstants.premiumState currentPremium = (RuntimeConstants.premiumState) premiumState.getValue();
            RuntimeConstants.premiumState bronzeState = RuntimeConstants.premiumState.BRONZE;
            Y.Y_2 planIndex = this.planIndex;
            Y.Y_2 planType = this.planType;
            AiSubscriptionViewModel billingController = this.billingController;
            Dk.I_2 coroutineScope = this.coroutineScope;
            Y.Y_2 purchasePending = this.purchasePending;
            if (currentPremium == bronzeState) {
                RuntimeConstants.SubscriptionBasePlanType selectedPlan = RuntimeConstants.SubscriptionBasePlanType.WEEKLY;
                planType.setValue(selectedPlan);
                // planIndex stores getIndex of the same enum value that goes into planType, so the
                // two stay in step.
                planIndex.setValue(selectedPlan.getIndex());
                ContentManager.currentPremiumState = bronzeState;
                // shownCount depends on the tier: 3 for BRONZE, 15 for SILVER and 180 for GOLD.
                ContentManager.shownCount = 3;
                // purchasePending is set false before purchaseBasePlan, so invoking again selects
                // the plan but starts no second purchase unless the flag becomes true again.
                if ((Boolean) purchasePending.getValue()) {
                    purchasePending.setValue(Boolean.FALSE);
                    billingController.purchaseBasePlan(RuntimeConstants.SubscriptionBasePlanType.WEEKLY);
                    Unit unit = Unit.INSTANCE;
                    // The job is built with purchasePending as its first argument; G receives the
                    // scope, two nulls, the job and 3.
                    Dk.L_2.G(coroutineScope, null, null, new DelayedVisibleJob(purchasePending, null), 3);
                }
            } else {
                RuntimeConstants.premiumState currentPremium1 = (RuntimeConstants.premiumState) premiumState.getValue();
                RuntimeConstants.premiumState silverState = RuntimeConstants.premiumState.SILVER;
                // The SILVER branch repeats the BRONZE steps with MONTHLY and a shownCount of 15.
                if (currentPremium1 == silverState) {
                    RuntimeConstants.SubscriptionBasePlanType selectedPlan = RuntimeConstants.SubscriptionBasePlanType.MONTHLY;
                    planType.setValue(selectedPlan);
                    planIndex.setValue(selectedPlan.getIndex());
                    ContentManager.currentPremiumState = silverState;
                    ContentManager.shownCount = 15;
                    if ((Boolean) purchasePending.getValue()) {
                        purchasePending.setValue(Boolean.FALSE);
                        billingController.purchaseBasePlan(RuntimeConstants.SubscriptionBasePlanType.MONTHLY);
                        Unit unit = Unit.INSTANCE;
                        Dk.L_2.G(coroutineScope, null, null, new DelayedVisibleJob(purchasePending, null), 3);
                    }
                } else {
                    RuntimeConstants.premiumState currentPremium2 = (RuntimeConstants.premiumState) premiumState.getValue();
                    RuntimeConstants.premiumState goldState = RuntimeConstants.premiumState.GOLD;
                    // The GOLD branch repeats them with YEARLY and a shownCount of 180.
                    if (currentPremium2 == goldState) {
                        RuntimeConstants.SubscriptionBasePlanType selectedPlan = RuntimeConstants.SubscriptionBasePlanType.YEARLY;
                        planType.setValue(selectedPlan);
                        planIndex.setValue(selectedPlan.getIndex());
                        ContentManager.currentPremiumState = goldState;
                        ContentManager.shownCount = 180;
                        if ((Boolean) purchasePending.getValue()) {
                            purchasePending.setValue(Boolean.FALSE);
                            billingController.purchaseBasePlan(RuntimeConstants.SubscriptionBasePlanType.YEARLY);
                            Unit unit = Unit.INSTANCE;
                            Dk.L_2.G(coroutineScope, null, null, new DelayedVisibleJob(purchasePending, null), 3);
                        }
                    }
                }
            }
            a = Unit.INSTANCE;
        }
        return a;
    }
}
