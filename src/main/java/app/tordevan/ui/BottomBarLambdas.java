/*
 * Builds one shared g0.l_2 from LoadingIndicatorContent.INSTANCE, a fixed int and false, once
 * during class initialization.
 */
package app.tordevan.ui;

public abstract class BottomBarLambdas {
    public static final g0.l_2 bottomBarLambda;

    static {
        LoadingIndicatorContent loadingContent = LoadingIndicatorContent.INSTANCE;
        bottomBarLambda = new g0.l_2(-1459089786, loadingContent, false);
    }
}
