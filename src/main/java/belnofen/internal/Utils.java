/*
 * Final class with no members, so it holds no state or behavior.
 */
package belnofen.internal;

public final class Utils {
}
