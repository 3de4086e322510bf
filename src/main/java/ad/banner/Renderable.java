/*
 * Marks a type as an Action without adding members.
 */
package ad.banner;

public interface Renderable extends Action {
}
