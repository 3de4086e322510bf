/*
 * Final class with no members, carrying no state or behavior.
 */
package belnofen.internal;

public final class Sentinel {
}
