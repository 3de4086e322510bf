/*
 * Adapts two screen calls to a two-argument composable body, so a screen can be handed to code
 * that expects a Function2. Each constructor fixes the variant and stores that screen's arguments
 * in shared, loosely typed fields. invoke casts those fields back and forwards them, ignoring its
 * own flags argument in favour of the stored changedFlags.
 */
package app.tordevan.ui;

import ai.generator.AiHomeViewModel;
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ComposableBridge implements Function2 {
   public final int variant;
   public final Object subject;
   public final int value;
   public final Function callback;
   public final Object option;
   public final int changedFlags;

   /**
    * Builds variant 0 for WallpaperScreens.SetAsOption. Subject holds the String, callback holds a
    * Function1 and option holds a SetAsObject, and the casts in invoke rely on this layout.
    */
   public ComposableBridge(String subject, int value, Function1 callback, SetAsObject option, int changedFlags) {
      this.variant = 0;
      this.subject = subject;
      this.value = value;
      this.callback = callback;
      this.option = option;
      this.changedFlags = changedFlags;
   }

   /**
    * Builds variant 1 for PremiumScreen. Subject holds the AiHomeViewModel, callback holds a
    * Function0 and option holds a premiumState.
    */
   public ComposableBridge(AiHomeViewModel subject, Function0 callback, int value, RuntimeConstants.premiumState option, int changedFlags) {
      this.variant = 1;
      this.subject = subject;
      this.callback = callback;
      this.value = value;
      this.option = option;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            // Bit 0 is set on the stored flags before updateChangedFlags runs. For example, stored
            // 6 becomes 7.
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            Function1 onSelect = (Function1) this.callback;
            SetAsObject setAsOption = (SetAsObject) this.option;
            WallpaperScreens.SetAsOption((String) this.subject, this.value, onSelect, setAsOption, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         // Reached only from the second constructor, which sets variant 1.
         default: {
            Composer composer = (Composer) composerObject;
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            PremiumScreenKt.PremiumScreen((AiHomeViewModel) this.subject, (Function0) this.callback, this.value, (RuntimeConstants.premiumState) this.option, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
