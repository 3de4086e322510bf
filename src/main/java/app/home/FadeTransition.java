/*
 * Shared navigator instance for the fade transition, with no added behaviour.
 */
package app.home;

import navigation.ActivityNavigator;

public final class FadeTransition extends ActivityNavigator {
    public static final FadeTransition INSTANCE = new FadeTransition();
}
