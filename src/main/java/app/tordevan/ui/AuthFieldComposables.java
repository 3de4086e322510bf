/*
 * Renders the pieces around a password field: a text button, icon buttons, outlined show/hide
 * toggles, their eye icons and plain text labels. One instance holds a variant and one shared
 * MutableState, and invoke draws the piece that variant selects. The toggle variants (2, 6, 8)
 * build a nested instance (1, 5, 7) over the same state as the button's content, so the icon and
 * its description follow whatever the click action writes into that state. Each body first checks
 * whether it may skip recomposition. Click actions are created once per slot and then reused.
 */
package app.tordevan.ui;

import caltenor.ui.UiStateResetAction;
import app.ui.buttons.ButtonIcons;
import app.ui.buttons.ClickAction;
import app.ui.buttons.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import painter.IconPainter;
import resources.ColorUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.EmptyComposeState;
import runtime.MutableState;
import runtime.State;
import runtime.util.ComposeUtils;
import ui.ButtonKt;
import ui.ButtonsKt;
import ui.TextKt;

// Composable bodies around the password fields; the variant picks which one is drawn
public final class AuthFieldComposables implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 to 9 have their own case, and any other value,
    * including negatives, draws the default text branch.
    */
   public final int variant;
   /**
    * The same state serves every variant, but the value type it must hold differs. Variants 1, 5
    * and 7 cast it to Boolean for the show/hide choice, and variants 4 and default cast it to
    * String. The wrong type throws ClassCastException at draw time.
    */
   public final MutableState state;

   public AuthFieldComposables(int variant, MutableState state) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      // Each case returns Unit after either skipping or emitting exactly one widget.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            // Skip check shared by every case: the low two bits of flags are tested, and only when
            // they equal 2 and the composer also reports getSkipping is the group skipped. For
            // example, flags 6 gives 6 & 3 = 2 and may skip, while flags 3 gives 3 and always
            // draws.
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               // The click action is kept in the composer's remembered slot. It is built only
               // while the slot still holds the EMPTY marker, so later recompositions reuse the
               // same UiStateResetAction instead of allocating a new one.
               composerImpl.startReplaceableGroup(5004770);
               Object remembered = composerImpl.rememberedValue();
               if (remembered == ComposerEmpty.EMPTY) {
                  remembered = new UiStateResetAction(16, this.state);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               // The button content comes from the shared ComposableCacheB.iconLambda rather than
               // from this class, so this variant draws no nested instance.
               ButtonsKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableCacheB.iconLambda, composerImpl, 805306374, 510);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               State visible = this.state;
               ComposerImpl composerImpl;
               IconPainter icon;
               // The Boolean in the state picks one of two visibility icons. Each branch opens its
               // own replaceable group so the composer keeps the two icon choices apart, and the
               // single endReplaceableGroup below closes whichever one was opened.
               if ((Boolean) visible.getValue()) {
                  composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-1998502798);
                  icon = ColorUtils.visibilityIcon(-2046689196, composerImpl);
               } else {
                  composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-1998500812);
                  icon = ColorUtils.visibilityIcon(-2046689195, composerImpl);
               }

               composerImpl.endReplaceableGroup(false);
               // The state is read a second time for the content description: true gives "Hide
               // password" and false gives "Show password".
               ButtonKt.Icon(icon, ((Boolean) visible.getValue()).booleanValue() ? "Hide password" : "Show password", null, 0L, composer, 0, 12);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceableGroup(5004770);
               Object remembered = composerImpl.rememberedValue();
               EmptyComposeState empty = ComposerEmpty.EMPTY;
               MutableState visible = this.state;
               if (remembered == empty) {
                  // ClickAction variant 2 is created once over the same state that the nested icon
                  // reads. A click that changes the state therefore redraws the icon through
                  // variant 1.
                  remembered = new ClickAction(2, visible);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               // The outlined button's content is a new AuthFieldComposables of variant 1 sharing
               // this state. It is wrapped by composableLambdaInstance so the composer can track
               // it as its own lambda.
               ButtonsKt.OutlinedButton(onClick, null, false, null, null, ComposeUtils.composableLambdaInstance(-971910936, composerImpl, new AuthFieldComposables(1, visible)), composerImpl, 196614, 30);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceableGroup(5004770);
               Object remembered = composerImpl.rememberedValue();
               if (remembered == ComposerEmpty.EMPTY) {
                  // Same remember-once pattern as above, but with ClickAction variant 3.
                  remembered = new ClickAction(3, this.state);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               // Icon button drawing ButtonIcons.iconAlternate. The click goes to the remembered
               // ClickAction.
               ButtonsKt.IconButton(onClick, null, false, null, null, null, null, null, null, ButtonIcons.iconAlternate, composerImpl, 805306374, 510);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               // Draws the state's current String as plain text. Because the value is read here, a
               // change to the state makes this body redraw with the new text.
               TextKt.Text((String) this.state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               MutableState visible = this.state;
               ComposerImpl composerImpl;
               IconPainter icon;
               // Unlike variant 1, the icon choice here goes through ComposeScreensKt.readFlag.
               // The content description below still reads getValue directly.
               if (ComposeScreensKt.readFlag(visible)) {
                  composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-45945291);
                  icon = ColorUtils.visibilityIcon(-2046689196, composerImpl);
               } else {
                  composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-45943297);
                  icon = ColorUtils.visibilityIcon(-2046689195, composerImpl);
               }

               composerImpl.endReplaceableGroup(false);
               ButtonKt.Icon(icon, ((Boolean) visible.getValue()).booleanValue() ? "Hide password" : "Show password", null, 0L, composer, 0, 12);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceableGroup(5004770);
               Object remembered = composerImpl.rememberedValue();
               EmptyComposeState empty = ComposerEmpty.EMPTY;
               MutableState visible = this.state;
               if (remembered == empty) {
                  // ClickAction variant 4 is paired with nested content variant 5. The pairing
                  // differs from variant 2 only in the action variant and the icon group keys.
                  remembered = new ClickAction(4, visible);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               ButtonsKt.OutlinedButton(onClick, null, false, null, null, ComposeUtils.composableLambdaInstance(1497157227, composerImpl, new AuthFieldComposables(5, visible)), composerImpl, 196614, 30);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               MutableState visible = this.state;
               ComposerImpl composerImpl;
               IconPainter icon;
               // Same show/hide icon logic as variant 5, reading the flag through readFlag. It
               // uses its own group keys so it does not collide with the other toggle bodies.
               if (ComposeScreensKt.readFlag(visible)) {
                  composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-1502358346);
                  icon = ColorUtils.visibilityIcon(-2046689196, composerImpl);
               } else {
                  composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-1502356352);
                  icon = ColorUtils.visibilityIcon(-2046689195, composerImpl);
               }

               composerImpl.endReplaceableGroup(false);
               ButtonKt.Icon(icon, ((Boolean) visible.getValue()).booleanValue() ? "Hide password" : "Show password", null, 0L, composer, 0, 12);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceableGroup(5004770);
               Object remembered = composerImpl.rememberedValue();
               EmptyComposeState empty = ComposerEmpty.EMPTY;
               MutableState visible = this.state;
               if (remembered == empty) {
                  // ClickAction variant 5 is paired with nested content variant 7 over the same
                  // state.
                  remembered = new ClickAction(5, visible);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               ButtonsKt.OutlinedButton(onClick, null, false, null, null, ComposeUtils.composableLambdaInstance(986145068, composerImpl, new AuthFieldComposables(7, visible)), composerImpl, 196614, 30);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceableGroup(5004770);
               Object remembered = composerImpl.rememberedValue();
               if (remembered == ComposerEmpty.EMPTY) {
                  // ClickAction variant 6 is remembered for the delete icon button below.
                  remembered = new ClickAction(6, this.state);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               ButtonsKt.IconButton(onClick, null, false, null, null, null, null, null, null, ButtonIcons.iconDelete, composerImpl, 805306374, 510);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               // Catch-all branch for any variant not listed above. It draws the state's String
               // exactly as variant 4 does.
               TextKt.Text((String) this.state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
