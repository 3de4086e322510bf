/*
 * Builds a tab selector and a submit button from composable bodies. Variant 1 draws a TabRow whose
 * selected tab comes from an Int state and whose content is a variant-0 instance over the same
 * list, state and scope. Variant 0 then emits one Tab per label, and a click launches a coroutine
 * carrying that tab's index. The default variant draws an icon button that hands a remembered
 * ConditionalStringAction to the composer.
 */
package app.tordevan.ui;

import app.bridge.CoroutineScope;
import app.ui.buttons.ButtonIcons;
import app.ui.buttons.ConditionalStringAction;
import graphics.BrushDefaults;
import graphics.Color2;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.util.ComposeUtils;
import ui.ButtonsKt;
import ui.TabKt;
import ui.TabRowKt;

// variant 0: one tab per option, 1: the tab row holding them, other: button that submits the current value
public final class OptionListContent implements Function2 {
   public final int variant;
   public final MutableState state;
   /**
    * Holds the List of String labels for variants 0 and 1, and the Function1 callback for the
    * default variant.
    */
   public final Object listOrCallback;
   /**
    * Holds a CoroutineScope in variants 0 and 1, but is cast to MutableState in the default
    * variant. The constructor caller must match the type to the variant.
    */
   public final Object scopeOrState;

   /**
    * Shortcut that always builds the tab-row variant 1.
    */
   public OptionListContent(MutableState state, List options, CoroutineScope scope) {
      this.variant = 1;
      this.state = state;
      this.listOrCallback = options;
      this.scopeOrState = scope;
   }

   /**
    * General form used for variants 0 and default. Note the argument order: the list or callback
    * comes first and the variant last.
    */
   public OptionListContent(Object listOrCallback, MutableState state, Object scopeOrState, int variant) {
      this.variant = variant;
      this.listOrCallback = listOrCallback;
      this.state = state;
      this.scopeOrState = scopeOrState;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               // A manual index runs alongside the for-each so each tab knows its position.
               int index = 0;
               for (Object item : (List) this.listOrCallback) {
                  int nextIndex = index + 1;
                  // The index becomes negative only after it overflows past Integer.MAX_VALUE
                  // items. In that case throwIndexOverflow fails instead of handing out negative
                  // positions.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }

                  String label = (String) item;
                  MutableState selectedIndex = this.state;
                  // A tab counts as selected when the state's Int equals its position. For
                  // example, state 2 marks the third label.
                  boolean selected = ((Number) selectedIndex.getValue()).intValue() == index;
                  Modifier tabModifier = androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE, BrushDefaults.defaultColor, Color2.Unset);
                  ComposerImpl composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceableGroup(-1746271574);
                  CoroutineScope scope = (CoroutineScope) this.scopeOrState;
                  // The click action is rebuilt when the scope instance or this tab's index
                  // changes, and otherwise reused from the remembered slot. Both checks run on
                  // every pass, because the bitwise or does not short-circuit.
                  boolean invalid = composerImpl.changedInstance(scope) | composerImpl.changed(index);
                  Object remembered = composerImpl.rememberedValue();
                  if (invalid || remembered == ComposerEmpty.EMPTY) {
                     // The action captures the scope, the shared index state and this tab's
                     // position.
                     remembered = new LaunchIntCoroutine(scope, selectedIndex, index);
                     composerImpl.updateRememberedValue(remembered);
                  }

                  Function0 onClick = (Function0) remembered;
                  composerImpl.endReplaceableGroup(false);
                  // Each tab's label is drawn by TextComposable variant 1.
                  TabKt.Tab(selected, onClick, tabModifier, false, ComposeUtils.composableLambdaInstance(607178861, composerImpl, new TextComposable(label, 1)), null, 0L, 0L, null, composerImpl, 24960);
                  index = nextIndex;
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               MutableState selectedIndex = this.state;
               // The row's selected position is read from the same state the tabs compare against,
               // so the row and its tabs agree.
               int selected = ((Number) selectedIndex.getValue()).intValue();
               long color = BrushDefaults.defaultColor;
               // The same default color is passed to the modifier and as the row color. The tabs
               // come from a variant-0 instance built with the current list, state and scope.
               TabRowKt.TabRow(selected, androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE, color, Color2.Unset), color, 0L, null, null, ComposeUtils.composableLambdaInstance(-1101347551, composer, new OptionListContent((List) this.listOrCallback, selectedIndex, (CoroutineScope) this.scopeOrState, 0)), composer, 1573296);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ComposerImpl skippingComposer;
            if ((((Number) flags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceableGroup(-1746271574);
               Function1 callback = (Function1) this.listOrCallback;
               // The submit action is rebuilt when either the callback or the value state changes.
               // Both checks always run, because the bitwise or does not short-circuit.
               boolean callbackChanged = composerImpl.changed(callback);
               MutableState value = this.state;
               boolean invalid = callbackChanged | composerImpl.changed(value);
               Object remembered = composerImpl.rememberedValue();
               if (invalid || remembered == ComposerEmpty.EMPTY) {
                  // The action receives the callback, the extra MutableState stored in
                  // scopeOrState, the value state and the fixed variant 1.
                  remembered = new ConditionalStringAction(callback, (MutableState) this.scopeOrState, value, 1);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composerImpl.endReplaceableGroup(false);
               // Icon button drawing ButtonIcons.iconDefault. The click goes to the remembered
               // action.
               ButtonsKt.IconButton(onClick, null, false, null, null, null, null, null, null, ButtonIcons.iconDefault, composerImpl, 805306368, 510);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
