/*
 * Forwards a click to one permission operation of the view model's permission manager: open system
 * settings, request external storage write, or request contact read.
 */
package app.tordevan.ui;

import ai.generator.PermissionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
   public final int variant;
   public final PermissionViewModel viewModel;

   public PermissionRequestAction(PermissionViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.viewModel.getPermissionManager().goToSystemSettings();
            return Unit.INSTANCE;
         case 1:
            this.viewModel.getPermissionManager().requestWriteExternalStoragePermission();
            return Unit.INSTANCE;
         // Every variant other than 0 and 1, including negatives, requests read-contacts
         // permission.
         default:
            this.viewModel.getPermissionManager().requestReadContactPermission();
            return Unit.INSTANCE;
      }
   }
}
