/*
 * Buys one AI credit pack when invoked. The variant maps to a fixed product id string, which is
 * passed to the view model's applyCreditPack, and the action returns Unit.
 */
package app.tordevan.ui;

import ai.generator.AiSubscriptionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditPackPurchase implements Function0 {
   public final int variant;
   public final AiSubscriptionViewModel viewModel;

   public CreditPackPurchase(AiSubscriptionViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      String productId;
      AiSubscriptionViewModel subscriptionViewModel;
      // Variants 0 to 3 map to pack ids 0 to 3. Every other value, including negatives and numbers
      // above 4, falls to the default and buys pack 4.
      switch (this.variant) {
         case 0:
            subscriptionViewModel = this.viewModel;
            productId = "phone_ai_credit_pack_0";
            break;
         case 1:
            subscriptionViewModel = this.viewModel;
            productId = "phone_ai_credit_pack_1";
            break;
         case 2:
            subscriptionViewModel = this.viewModel;
            productId = "phone_ai_credit_pack_2";
            break;
         case 3:
            subscriptionViewModel = this.viewModel;
            productId = "phone_ai_credit_pack_3";
            break;
         default:
            subscriptionViewModel = this.viewModel;
            productId = "phone_ai_credit_pack_4";
      }

      // Called exactly once per invoke, after the switch has chosen the id.
      subscriptionViewModel.applyCreditPack(productId);
      return Unit.INSTANCE;
   }
}
