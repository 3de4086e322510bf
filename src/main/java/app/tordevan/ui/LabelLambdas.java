/*
 * Builds two shared g0.l_2 values once at class initialization, from
 * ButtonLambdas.textButtonCancel and textButtonDismiss, each with its own fixed int and false.
 */
package app.tordevan.ui;

public abstract class LabelLambdas {
    public static final g0.l_2 labelLambdaA;
    public static final g0.l_2 labelLambdaB;

    static {
        ButtonLambdas cancelSource = ButtonLambdas.textButtonCancel;
        labelLambdaA = new g0.l_2(194246534, cancelSource, false);
        ButtonLambdas dismissSource = ButtonLambdas.textButtonDismiss;
        labelLambdaB = new g0.l_2(226425917, dismissSource, false);
    }
}
