/*
 * Logs one go-pro impression as a suspend lambda taking a scope. The impression source is captured
 * at construction. invoke builds a fresh copy bound to the given continuation and runs its body
 * once, and the body writes a verbose log line tagged "go_pro_test" that includes the source. The
 * body never suspends.
 */
package app.tordevan.ui;

import android.util.Log;

import app.bridge.CoroutineScope;
import app.render.util.BarcodeWriterBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoProImpressionLogger extends SuspendLambda implements Function2 {
   public final String impressionSource;

   public GoProImpressionLogger(String impressionSource, Continuation continuation) {
      super(2, continuation);
      this.impressionSource = impressionSource;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new GoProImpressionLogger(this.impressionSource, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Passes Unit as the resumed result because the body has no earlier suspension point to
      // resume from.
      return ((GoProImpressionLogger) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result carries a failure, so a failed continuation never reaches
      // the log call.
      BarcodeWriterBase.throwIfFailure(result);
      Log.v("go_pro_test", "go pro impression " + this.impressionSource);
      return Unit.INSTANCE;
   }
}
