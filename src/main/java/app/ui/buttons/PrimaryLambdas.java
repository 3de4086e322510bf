/*
 * Holds two static ComposableBlock wrappers built at class load: primaryLambda around
 * ComposableContentLambda.content0, the arrow-back icon, and secondaryLambda around
 * ButtonLambdas.textButtonLabelA.
 */
package app.ui.buttons;

import runtime.util.ComposableBlock;

public abstract class PrimaryLambdas {

    public static final ComposableBlock primaryLambda;
    public static final ComposableBlock secondaryLambda;
    static {
        ComposableContentLambda composableLambda = ComposableContentLambda.content0;
        primaryLambda = new ComposableBlock(123830449, composableLambda, false);
        ButtonLambdas composableLambda2 = ButtonLambdas.textButtonLabelA;
        secondaryLambda = new ComposableBlock(1940528476, composableLambda2, false);
    }

}
