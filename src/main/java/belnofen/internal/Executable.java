/*
 * Single-method callback that runs an action and returns Kotlin's Unit.
 */
package belnofen.internal;

import kotlin.Unit;

public interface Executable {
    Unit execute();
}
