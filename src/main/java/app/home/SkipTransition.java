/*
 * Shared navigator instance for the skip transition, with no added behaviour.
 */
package app.home;

import navigation.ActivityNavigator;

public final class SkipTransition extends ActivityNavigator {
    public static final SkipTransition INSTANCE = new SkipTransition();
}
