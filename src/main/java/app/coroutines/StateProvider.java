/*
 * Declares one getter that supplies a StateSnapshot.
 */
package app.coroutines;

import state.StateSnapshot;

public interface StateProvider {

    StateSnapshot getState();
}
