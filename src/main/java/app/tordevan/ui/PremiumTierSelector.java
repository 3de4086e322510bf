/*
 * Handles a tap on a subscription tier. Index 0 selects BRONZE with the WEEKLY plan, 1 selects
 * SILVER with MONTHLY, and any other index selects GOLD with YEARLY. The chosen tier is always
 * written to premiumState, and everything else runs only when the remote config's billing_on_tap
 * flag is set. In that case the tier and a count are stored in ContentManager's static fields, and
 * a signed-out user triggers onNotSignedIn. A signed-in user with a pending purchase has that flag
 * cleared, the plan purchase started, and a DelayedVisibleJob launched through Dk.L_2.G on the
 * given scope.
 */
package app.tordevan.ui;

import ai.generator.AiSubscriptionViewModel;

import androidx.compose.runtime.MutableState;

import app.common.ContentManager;

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;
import com.landetor.core.firebase.authentication.FirebaseAuthHelper$SIGN_IN_STATE;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumTierSelector implements Function0 {
    public final int tierIndex;
    public final AiSubscriptionViewModel billingViewModel;
    public final Function0 onNotSignedIn;
    /**
     * Holds the selected tier and is written on every invoke, whatever the config says.
     */
    public final MutableState premiumState;
    public final MutableState signInState;
    public final CoroutineScope scope;
    /**
     * Holds the Boolean that gates the purchase. Because it is cleared before purchasing, a later
     * tap skips the purchase until something sets it true again. The same state is also handed to
     * the launched job.
     */
    public final MutableState pendingPurchase;

    public PremiumTierSelector(AiSubscriptionViewModel billingViewModel, Function0 onNotSignedIn, MutableState premiumState, MutableState signInState, CoroutineScope scope, MutableState pendingPurchase, int tierIndex) {
        this.tierIndex = tierIndex;
        this.billingViewModel = billingViewModel;
        this.onNotSignedIn = onNotSignedIn;
        this.premiumState = premiumState;
        this.signInState = signInState;
        this.scope = scope;
        this.pendingPurchase = pendingPurchase;
    }

    @Override
    public final Object invoke() {
        AiSubscriptionViewModel aiSubscriptionViewModel = this.billingViewModel;
        Function0 onNotSignedIn = this.onNotSignedIn;
        MutableState premiumState = this.premiumState;
        MutableState signInState = this.signInState;
        CoroutineScope coroutineScope = this.scope;
        MutableState pendingPurchase = this.pendingPurchase;
        // Cases 0 and 1 return inside their blocks. Every other index, including negatives, falls
        // through to the GOLD branch below.
        switch (tierIndex) {
            case 0: {
                premiumState.setValue((Object)RuntimeConstants.premiumState.BRONZE);
                // When billing_on_tap is false, only premiumState changes, and ContentManager and
                // the purchase are left untouched.
                if (aiSubscriptionViewModel.getRemoteConfigHelper().getConfig().getBilling_on_tap()) {
                    ContentManager.currentPremiumState = RuntimeConstants.premiumState.BRONZE;
                    // Example: BRONZE stores 3 here, SILVER 15 and GOLD 180.
                    ContentManager.shownCount = 3;
                    // Any sign-in state other than SignedOut is allowed to purchase, not only one
                    // specific signed-in value.
                    if (signInState.getValue() != FirebaseAuthHelper$SIGN_IN_STATE.SignedOut) {
                        if (((Boolean)pendingPurchase.getValue()).booleanValue()) {
                            // Cleared before the purchase call, so it stays false even if
                            // purchaseBasePlan throws.
                            pendingPurchase.setValue((Object)false);
                            aiSubscriptionViewModel.purchaseBasePlan(RuntimeConstants.SubscriptionBasePlanType.WEEKLY);
                            Unit unit = Unit.INSTANCE;
                            // Launched only after purchaseBasePlan returns, and it receives the
                            // same pendingPurchase state.
                            Dk.L_2.G(coroutineScope, null, null, new DelayedVisibleJob(pendingPurchase, null), 3);
                        }
                    } else {
                        onNotSignedIn.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                premiumState.setValue((Object)RuntimeConstants.premiumState.SILVER);
                if (aiSubscriptionViewModel.getRemoteConfigHelper().getConfig().getBilling_on_tap()) {
                    ContentManager.currentPremiumState = RuntimeConstants.premiumState.SILVER;
                    ContentManager.shownCount = 15;
                    if (signInState.getValue() != FirebaseAuthHelper$SIGN_IN_STATE.SignedOut) {
                        if (((Boolean)pendingPurchase.getValue()).booleanValue()) {
                            pendingPurchase.setValue((Object)false);
                            aiSubscriptionViewModel.purchaseBasePlan(RuntimeConstants.SubscriptionBasePlanType.MONTHLY);
                            Unit unit = Unit.INSTANCE;
                            Dk.L_2.G(coroutineScope, null, null, new DelayedVisibleJob(pendingPurchase, null), 3);
                        }
                    } else {
                        onNotSignedIn.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for tierIndex 2 or any value other than 0 and 1.
        premiumState.setValue((Object)RuntimeConstants.premiumState.GOLD);
        if (aiSubscriptionViewModel.getRemoteConfigHelper().getConfig().getBilling_on_tap()) {
            ContentManager.currentPremiumState = RuntimeConstants.premiumState.GOLD;
            ContentManager.shownCount = 180;
            if (signInState.getValue() != FirebaseAuthHelper$SIGN_IN_STATE.SignedOut) {
                if (((Boolean)pendingPurchase.getValue()).booleanValue()) {
                    pendingPurchase.setValue((Object)false);
                    aiSubscriptionViewModel.purchaseBasePlan(RuntimeConstants.SubscriptionBasePlanType.YEARLY);
                    Unit unit = Unit.INSTANCE;
                    Dk.L_2.G(coroutineScope, null, null, new DelayedVisibleJob(pendingPurchase, null), 3);
                }
            } else {
                onNotSignedIn.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
