/*
 * Back callback whose handleOnBackPressed does nothing; the enabled flag goes to the superclass
 * constructor.
 */
package app.evvator.ui;

public final class NoOpBackCallback extends g.q_2 {
    public NoOpBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
