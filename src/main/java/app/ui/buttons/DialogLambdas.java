/*
 * Holds two static ComposableBlock wrappers, built once at class load around the shared
 * ButtonLambdas buttonLabelEllipsis and outlinedButtonLabelB instances, each with its own constant
 * key and false.
 */
package app.ui.buttons;

import runtime.util.ComposableBlock;

public abstract class DialogLambdas {

    public static final ComposableBlock dialogLambda;
    public static final ComposableBlock dialogLambdaAlt;
    static {
        ButtonLambdas composableLambda = ButtonLambdas.buttonLabelEllipsis;
        dialogLambda = new ComposableBlock(99957260, composableLambda, false);
        ButtonLambdas composableLambda2 = ButtonLambdas.outlinedButtonLabelB;
        dialogLambdaAlt = new ComposableBlock(-890177906, composableLambda2, false);
    }
}
