/*
 * One suspend-style fetch that takes only a Continuation and returns Object.
 */
package belnofen.internal;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object fetch(final Continuation continuation);
}
