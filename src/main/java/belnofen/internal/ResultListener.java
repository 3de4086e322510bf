/*
 * Callback given a success flag that returns Kotlin's Unit.
 */
package belnofen.internal;

import kotlin.Unit;

public interface ResultListener {
    Unit onResult(boolean success);
}
