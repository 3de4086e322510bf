/*
 * Holds every argument of SubscriptionScreen so the screen can be invoked later as a two-argument
 * composable body. invoke reads the stored fields and passes them, together with recomputed
 * changed flags, to SubscriptionScreenKt.SubscriptionScreen. The incoming flags argument is not
 * used.
 */
package app.tordevan.ui;

import ai.generator.AiSubscriptionViewModel;
import android.content.Context;
import androidx.lifecycle.G_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.MutableState;

public final class ForwardedScreenContent implements Function2 {
   public final int variant;
   public final AiSubscriptionViewModel viewModel;
   public final String source;
   public final MutableState state;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final int value;
   public final G_2 lifecycleObject;
   public final Context context;
   public final int changedFlags;

   /**
    * Stores the arguments in the order SubscriptionScreen takes them, with the variant last.
    */
   public ForwardedScreenContent(AiSubscriptionViewModel viewModel, String source, MutableState state, Function0 firstAction, Function0 secondAction, int value, G_2 lifecycleObject, Context context, int changedFlags, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.source = source;
      this.state = state;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.value = value;
      this.lifecycleObject = lifecycleObject;
      this.context = context;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            // Bit 0 is set on the stored changedFlags before updateChangedFlags, and the result is
            // passed as the screen's flags.
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            G_2 lifecycle = this.lifecycleObject;
            Context screenContext = this.context;
            SubscriptionScreenKt.SubscriptionScreen(this.viewModel, this.source, this.state, this.firstAction, this.secondAction, this.value, lifecycle, screenContext, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         // Forwards the same fields in the same order as variant 0, so either variant opens the
         // same screen call.
         default: {
            Composer composer = (Composer) composerObject;
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            Function0 first = this.firstAction;
            G_2 lifecycle = this.lifecycleObject;
            Context screenContext = this.context;
            SubscriptionScreenKt.SubscriptionScreen(this.viewModel, this.source, this.state, first, this.secondAction, this.value, lifecycle, screenContext, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
