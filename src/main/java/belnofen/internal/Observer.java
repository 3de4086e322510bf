/*
 * Empty interface with no methods; it adds only a type.
 */
package belnofen.internal;

public interface Observer {
}
