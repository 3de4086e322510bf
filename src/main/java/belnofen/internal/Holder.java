/*
 * Empty interface with no methods, usable only as a type.
 */
package belnofen.internal;

public interface Holder {
}
