/*
 * Keeps an ActionRequest in snapshot state that starts at Idle and, while the value is not Idle,
 * renders ActionHandlers.AnimatedAction with it. The two callbacks it passes are ModeSetter
 * objects bound to this holder: mode 0 writes Loop and mode 1 writes Idle into the same state.
 * Once Idle is written, a later Content call emits nothing.
 */
package app.anim;

import app.imageload.ActionHandlers;
import app.ui.buttons.ActionRequest;
import app.ui.buttons.RemoteConfigHelper;

import Y.T;
import Y.d_2;
import Y.j0_2;
import Y.l_2;
import Y.m_2;
import Y.q_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;

import l0.o;
import l0.r_2;

public final class ModeHolder {
   /**
    * Read on every Content call and written by the ModeSetter callbacks; its value decides whether
    * anything is drawn.
    */
   public final ParcelableSnapshotMutableState state;

   public ModeHolder() {
      super();
      this.state = d_2.J(ActionRequest.Idle);
   }

   public final void Content(m_2 composerParam, int changed) {
      q_2 composer = (q_2)composerParam;
      composer.Y(-1544901032);
      int dirty = changed;
      // When the caller left the bits under mask 6 at zero, they are filled from composer.f(this):
      // 4 if it returns true, otherwise 2.
      if ((changed & 6) == 0) {
         byte flag;
         if (composer.f(this)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      }

      // Low bits equal to 2 together with composer.C() being true take the composer.Q() path and
      // draw nothing.
      if ((dirty & 3) == 2 && composer.C()) {
         composer.Q();
      } else if ((ActionRequest)this.state.getValue() != ActionRequest.Idle) {
         r_2 modifier = c_2.d(o.b, 1.0F);
         ActionRequest value = (ActionRequest)this.state.getValue();
         // remembered callback that switches to the looping state
         composer.W(5004770);
         boolean invalid;
         // Bits under mask 14 equal to exactly 4 force a new ModeSetter; otherwise the remembered
         // object is reused unless it equals l_2.a.
         if ((dirty & 14) == 4) {
            invalid = true;
         } else {
            invalid = false;
         }

         Object remembered = composer.L();
         T empty = l_2.a;
         Function0 onLoop;
         if (!invalid && remembered != empty) {
            onLoop = (Function0)remembered;
         } else {
            onLoop = new ModeSetter(this, 0);
            composer.g0(onLoop);
         }

         composer.q(false);
         // remembered callback that switches back to idle
         composer.W(5004770);
         if ((dirty & 14) == 4) {
            invalid = true;
         } else {
            invalid = false;
         }

         Object onIdle = composer.L();
         if (invalid || onIdle == empty) {
            onIdle = new ModeSetter(this, 1);
            composer.g0(onIdle);
         }

         composer.q(false);
         ActionHandlers.AnimatedAction(modifier, 0.0F, 0, 0.0F, 0, 0, 0.0F, value, onLoop, (Function0)onIdle, 0, 0, 0.0F, 0.0F, composer, 6, 0);
      }

      // Reached whether or not anything was drawn; the original changed flags, not dirty, go into
      // the RemoteConfigHelper.
      j0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new RemoteConfigHelper(this, changed, 1);
      }

   }
}
