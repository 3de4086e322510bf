/*
 * Subtype of a_2 with no added members, accepted by MemoizedProvider.of.
 */
package app.inject;

import dk.a_2;

public interface ScopedProvider extends a_2 {
}
