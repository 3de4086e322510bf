/*
 * Single-method callback taking no arguments, so a lambda can implement it.
 */
package belnofen.internal;

public interface VoidCallback {
	void onComplete();
}
