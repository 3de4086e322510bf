/*
 * One suspend-style parse method taking its input and a Continuation, returning Object.
 */
package belnofen.internal;

import kotlin.coroutines.Continuation;

public interface JsonParser {
   Object parse(final com.google.gson.o json, final Continuation continuation);
}
