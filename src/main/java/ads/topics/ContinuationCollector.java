/*
 * Suspend-lambda body that keeps a MeasurementApi2 owner. The create method makes a fresh copy
 * bound to a new continuation and stores the call argument in value. The invoke method then runs
 * that copy's invokeSuspend with Unit.
 */
package ads.topics;

import Dk.I_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

public final class ContinuationCollector extends mk.i_2 implements Function2 {
   public Object value;
   public final MeasurementApi2 owner;

   public ContinuationCollector(MeasurementApi2 owner, Continuation continuation) {
      // Arity 2 matches Function2: a scope argument plus the continuation.
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each copy shares owner but gets its own value, so one call's argument never reaches
      // another call.
      ContinuationCollector collector = new ContinuationCollector(this.owner, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((ContinuationCollector) create((I_2) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
      // Never returns normally.
      throw null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
      // The resumed result goes through throwIfFailure before the stored value is read back as the
      // scope.
      BarcodeWriterBase.throwIfFailure(result);
      I_2 scope = (I_2) this.value;
      throw null;
   }
}
