/*
 * Builds three shared g0.l_2 values once at class initialization, from ButtonLambdas.allowButton,
 * fallbackButton and secondaryButton, each paired with its own fixed int and false.
 */
package app.tordevan.ui;

public abstract class TabLambdas {
    public static final g0.l_2 tabLambdaA;
    public static final g0.l_2 tabLambdaB;
    public static final g0.l_2 tabLambdaC;

    static {
        ButtonLambdas allowSource = ButtonLambdas.allowButton;
        tabLambdaA = new g0.l_2(1206564579, allowSource, false);
        ButtonLambdas fallbackSource = ButtonLambdas.fallbackButton;
        tabLambdaB = new g0.l_2(765102722, fallbackSource, false);
        ButtonLambdas secondarySource = ButtonLambdas.secondaryButton;
        tabLambdaC = new g0.l_2(-111332816, secondarySource, false);
    }
}
