/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package belnofen.internal;

public interface Flag {
}
