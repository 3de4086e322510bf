/*
 * Interface adding nothing to BaseCallback beyond its own type.
 */
package belnofen.internal;

public interface ExtendedCallback extends BaseCallback {
}
