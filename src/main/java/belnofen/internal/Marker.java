/*
 * Empty interface with no methods, serving only as a type.
 */
package belnofen.internal;

public interface Marker {
}
