/*
 * Shared navigator instance for the default transition, with no added behaviour.
 */
package app.home;

import navigation.ActivityNavigator;

public final class DefaultTransition extends ActivityNavigator {
    public static final DefaultTransition INSTANCE = new DefaultTransition();
}
