/*
 * Builds one shared g0.l_2 once at class initialization from ScreenLambdaHolder.CASE_3, a fixed
 * int and false.
 */
package app.tordevan.ui;

public abstract class HeaderLambdas {
    public static final g0.l_2 headerLambda;

    static {
        ScreenLambdaHolder case3Source = ScreenLambdaHolder.CASE_3;
        headerLambda = new g0.l_2(-1059106763, case3Source, false);
    }
}
