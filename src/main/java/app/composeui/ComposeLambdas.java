/*
 * Builds two g0.l_2 wrappers once at class load. They wrap the header content and the trademark
 * content from AnimatedVisibilityContent.INSTANCE, each with a fixed int key.
 */
package app.composeui;

public abstract class ComposeLambdas {
    public static final g0.l_2 headerLambda;
    public static final g0.l_2 trademarkLambda;

    static {
        Object instance = AnimatedVisibilityContent.INSTANCE.getHEADER_CONTENT();
        headerLambda = new g0.l_2(-1720933474, instance, false);
        instance = AnimatedVisibilityContent.INSTANCE.getTRADEMARK_CONTENT();
        trademarkLambda = new g0.l_2(2063031637, instance, false);
    }
}
