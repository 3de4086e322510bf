/*
 * Lets one of three ActionHandlers render functions for a PermissionViewModel be passed around as
 * a two-argument composable body. The variant picks renderPrimary, renderSecondary or
 * renderTertiary. The stored changedFlags, not the flags argument, are what reach the callee.
 */
package app.tordevan.ui;

import ai.generator.PermissionViewModel;
import app.imageload.ActionHandlers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class DelegatingContent implements Function2 {
   public final int variant;
   public final PermissionViewModel viewModel;
   public final int changedFlags;

   public DelegatingContent(PermissionViewModel viewModel, int changedFlags, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      // The composer cast happens once, before the switch, because every branch needs it.
      int variant = this.variant;
      Composer composer = (Composer) composerObject;
      switch (variant) {
         case 0: {
            // Bit 0 is set on the stored flags before updateChangedFlags. For example, stored 0
            // becomes 1.
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            ActionHandlers.renderPrimary(this.viewModel, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            ActionHandlers.renderSecondary(this.viewModel, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         // Any variant other than 0 or 1 renders the tertiary content.
         default: {
            int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            ActionHandlers.renderTertiary(this.viewModel, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
