/*
 * Final class with no members, so it carries no state or behavior.
 */
package belnofen.internal;

public final class Constants {
}
