/*
 * Observer of Boolean values for the onboarding fragment, with kind choosing the effect: kind 0
 * copies the value into newSession, kind 1 calls onFlagChanged(true), and any other kind calls
 * onFlagChanged(false) without using the value.
 */
package app.screens;

import androidx.lifecycle.Observer;

import com.landetor.classes.ui.fragment.OnBoardingFragment;

public final class OnBoardingFlagObserver implements Observer {
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingFlagObserver(OnBoardingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Boolean flag = (Boolean) value;
        switch (kind) {
            case 0:
                // A null value is ignored, leaving newSession as it was.
                if (flag != null) {
                    boolean booleanValue = flag;
                    fragment.newSession = booleanValue;
                }
                return;
            case 1:
                {
                    // Unboxing a null value throws NullPointerException before onFlagChanged runs.
                    flag.booleanValue();
                    fragment.onFlagChanged(true);
                    return;
                }
            default:
                {
                    flag.booleanValue();
                    fragment.onFlagChanged(false);
                    return;
                }
        }
    }
}
