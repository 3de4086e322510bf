/*
 * Interface adding nothing to ValueProvider beyond its own type.
 */
package belnofen.internal;

public interface ExtendedSource extends ValueProvider {
}
