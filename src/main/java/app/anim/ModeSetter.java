package app.anim;

import app.ui.buttons.ActionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that switches the owner's state: mode 0 starts the loop, any other mode returns to idle.
public final class ModeSetter implements Function0 {
   public final int mode;
   public final ModeHolder owner;

   public ModeSetter(ModeHolder owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Only mode 0 selects Loop; 1 or any other value selects Idle, so no range check is needed.
      switch(this.mode) {
      case 0:
         this.owner.state.setValue(ActionRequest.Loop);
         return Unit.INSTANCE;
      default:
         this.owner.state.setValue(ActionRequest.Idle);
         return Unit.INSTANCE;
      }
   }
}
