/*
 * Draws one fixed String with default text styling as a two-argument composable body. Every
 * variant runs the same skip check and the same Text call.
 */
package app.tordevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.TextKt;

public final class TextComposable implements Function2 {
   public final int variant;
   public final String text;

   public TextComposable(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      // Variants 0, 1 and any other value all produce identical output. OptionListContent, for
      // example, uses variant 1 for its tab labels.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            // Skips only when the low two bits of flags equal 2 and the composer reports skipping.
            // Otherwise the text is drawn again.
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
