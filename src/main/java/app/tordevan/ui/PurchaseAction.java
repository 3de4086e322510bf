/*
 * Starts a credit pack purchase on a coroutine scope. Each invoke builds a CreditPackPurchase
 * whose variant equals this action's variant and hands it to SubscriptionScreenKt.launchPurchase
 * along with the stored scope and state. For example, variant 2 buys "phone_ai_credit_pack_2".
 */
package app.tordevan.ui;

import ai.generator.AiSubscriptionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PurchaseAction implements Function0 {
   public final int variant;
   public final AiSubscriptionViewModel viewModel;
   public final CoroutineScope scope;
   public final MutableState state;

   public PurchaseAction(AiSubscriptionViewModel viewModel, CoroutineScope scope, MutableState state, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // A new CreditPackPurchase is created on every click, so nothing is shared between
      // purchases.
      switch (this.variant) {
         case 0: {
            CreditPackPurchase purchase = new CreditPackPurchase(this.viewModel, 0);
            SubscriptionScreenKt.launchPurchase(this.scope, this.state, purchase);
            return Unit.INSTANCE;
         }
         case 1: {
            CreditPackPurchase purchase = new CreditPackPurchase(this.viewModel, 1);
            SubscriptionScreenKt.launchPurchase(this.scope, this.state, purchase);
            return Unit.INSTANCE;
         }
         case 2: {
            CreditPackPurchase purchase = new CreditPackPurchase(this.viewModel, 2);
            SubscriptionScreenKt.launchPurchase(this.scope, this.state, purchase);
            return Unit.INSTANCE;
         }
         case 3: {
            CreditPackPurchase purchase = new CreditPackPurchase(this.viewModel, 3);
            SubscriptionScreenKt.launchPurchase(this.scope, this.state, purchase);
            return Unit.INSTANCE;
         }
         // Any variant outside 0 to 3 buys pack 4, which matches CreditPackPurchase's own default.
         default: {
            CreditPackPurchase purchase = new CreditPackPurchase(this.viewModel, 4);
            SubscriptionScreenKt.launchPurchase(this.scope, this.state, purchase);
            return Unit.INSTANCE;
         }
      }
   }
}
