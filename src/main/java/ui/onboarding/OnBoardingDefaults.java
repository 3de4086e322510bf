/*
 * Holds one shared composable lambda built from DefaultSpecContent's singleton.
 */
package ui.onboarding;

import runtime.util.ComposableLambda;

public abstract class OnBoardingDefaults {
    public static final ComposableLambda defaultSpec = new ComposableLambda(939135070, DefaultSpecContent.INSTANCE, false);
}
