/*
 * Builds seven shared g0.l_2 values once during class initialization, each from a fixed int,
 * false, and one singleton: five from ButtonLambdas and two from ScreenLambdaHolder.
 */
package app.tordevan.ui;

public abstract class IconLambdas {
    public static final g0.l_2 iconLambdaA;
    public static final g0.l_2 iconLambdaB;
    public static final g0.l_2 iconLambdaC;
    public static final g0.l_2 iconLambdaD;
    public static final g0.l_2 iconLambdaE;
    public static final g0.l_2 iconLambdaF;
    public static final g0.l_2 iconLambdaG;

    static {
        // The fields are final and assigned only here, so they stay fixed once the class is
        // initialized; changing a source in this block changes what every reader of that field
        // gets.
        ButtonLambdas loadingSource = ButtonLambdas.loadingIndicator;
        iconLambdaA = new g0.l_2(-928676115, loadingSource, false);
        ButtonLambdas placeholderSource = ButtonLambdas.placeholderBox;
        iconLambdaB = new g0.l_2(-1989162765, placeholderSource, false);
        ButtonLambdas primarySource = ButtonLambdas.primaryButtonB;
        iconLambdaC = new g0.l_2(992019777, primarySource, false);
        ButtonLambdas descriptionSource = ButtonLambdas.descriptionText;
        iconLambdaD = new g0.l_2(-1286508976, descriptionSource, false);
        ButtonLambdas primaryASource = ButtonLambdas.primaryButtonA;
        iconLambdaE = new g0.l_2(187675431, primaryASource, false);
        // The last two fields draw on ScreenLambdaHolder entries instead of ButtonLambdas.
        ScreenLambdaHolder case1Source = ScreenLambdaHolder.CASE_1;
        iconLambdaF = new g0.l_2(-1749036236, case1Source, false);
        ScreenLambdaHolder case2Source = ScreenLambdaHolder.CASE_2;
        iconLambdaG = new g0.l_2(1657893523, case2Source, false);
    }
}
