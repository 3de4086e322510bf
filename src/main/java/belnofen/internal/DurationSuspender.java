/*
 * Two suspend-style wait methods, each taking a long and a Continuation and returning Object.
 */
package belnofen.internal;

import kotlin.coroutines.Continuation;

public interface DurationSuspender {
   Object waitFor(final long time, final Continuation continuation);

   Object waitUntil(final long maxWaitTime, final Continuation continuation);
}
