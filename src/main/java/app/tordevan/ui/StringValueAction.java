/*
 * Reads a String from a MutableState at click time and passes it to a callback. The value is read
 * when the action is invoked, not when it is built, so the latest text is always sent.
 */
package app.tordevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public final class StringValueAction implements Function0 {
   public final int variant;
   public final Function1 callback;
   public final MutableState state;

   public StringValueAction(int variant, MutableState state, Function1 callback) {
      this.variant = variant;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // Both branches cast the state's value to String and invoke the callback with it. A
            // non-String value throws ClassCastException.
            String value = (String) this.state.getValue();
            this.callback.invoke(value);
            return Unit.INSTANCE;
         }
         default: {
            String value = (String) this.state.getValue();
            this.callback.invoke(value);
            return Unit.INSTANCE;
         }
      }
   }
}
