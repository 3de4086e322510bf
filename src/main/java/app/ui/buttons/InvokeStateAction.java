/*
 * Captures an app state, a SessionManager, three Y.Y_2 holders, a text and four message strings.
 * On invoke it forwards them all to ComposeScreensKt.validateAndSignIn and returns Unit.
 */
package app.ui.buttons;

import app.auth.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeStateAction implements Function0 {
    public final L0.U0_2 appState;
    public final Y.Y_2 flag;
    public final Y.Y_2 stateA;
    public final Y.Y_2 stateB;
    public final SessionManager navState;
    public final String firstMessage;
    public final String secondMessage;
    public final String thirdMessage;
    public final String fourthMessage;
    public final String text;
    /**
     * The constructor takes text before the four messages, and validateAndSignIn receives them in
     * that same order. Swapping two message arguments here changes what that method receives in
     * each slot.
     */
    public InvokeStateAction(L0.U0_2 appState, SessionManager navState, Y.Y_2 flag, Y.Y_2 stateA, Y.Y_2 stateB, String text, String firstMessage, String secondMessage, String thirdMessage, String fourthMessage) {
        this.text = text;
        this.flag = flag;
        this.appState = appState;
        this.navState = navState;
        this.firstMessage = firstMessage;
        this.secondMessage = secondMessage;
        this.thirdMessage = thirdMessage;
        this.fourthMessage = fourthMessage;
        this.stateA = stateA;
        this.stateB = stateB;
    }
    @Override public Object invoke() {
        String text = this.text;
        Y.Y_2 flag = this.flag;
        L0.U0_2 appState = this.appState;
        SessionManager navState = this.navState;
        String firstMessage = this.firstMessage;
        String secondMessage = this.secondMessage;
        String thirdMessage = this.thirdMessage;
        String fourthMessage = this.fourthMessage;
        // The holders are passed as objects, so any writes validateAndSignIn makes to them reach
        // every other reader of the same holders.
        ComposeScreensKt.validateAndSignIn(appState, navState, flag, this.stateA, this.stateB, text, firstMessage, secondMessage, thirdMessage, fourthMessage);
        return Unit.INSTANCE;
    }
}
