/*
 * Empty interface declaring no methods, so it only marks a type.
 */
package belnofen.internal;

public interface Tag {
}
