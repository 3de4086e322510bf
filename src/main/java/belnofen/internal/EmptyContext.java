/*
 * Final class with no members that implements the kotlin.coroutines interface named in its
 * declaration.
 */
package belnofen.internal;

public final class EmptyContext implements kotlin.coroutines.f_2 {
}
