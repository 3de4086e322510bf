/*
 * Interface adding nothing to BaseComponent beyond its own type.
 */
package belnofen.internal;

public interface ExtendedListener extends BaseComponent {
}
