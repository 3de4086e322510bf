/*
 * Single-method callback receiving one primitive boolean, so a lambda can implement it.
 */
package belnofen.internal;

public interface BooleanCallback {
	void accept(boolean value);
}
