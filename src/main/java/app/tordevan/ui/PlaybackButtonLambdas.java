/*
 * Builds two shared g0.l_2 values once at class initialization: playButtonLambda from
 * ScreenLambdaHolder.CASE_0 and pauseButtonLambda from ButtonLambdas.textButtonLarge, each with
 * its own fixed int and false.
 */
package app.tordevan.ui;

public abstract class PlaybackButtonLambdas {
    public static final g0.l_2 playButtonLambda;
    public static final g0.l_2 pauseButtonLambda;

    static {
        ScreenLambdaHolder playButtonSource = ScreenLambdaHolder.CASE_0;
        playButtonLambda = new g0.l_2(2061649159, playButtonSource, false);
        ButtonLambdas textButtonSource = ButtonLambdas.textButtonLarge;
        pauseButtonLambda = new g0.l_2(-477268566, textButtonSource, false);
    }
}
