/*
 * Runs one check just before the next draw. It removes itself from the view's tree observer, then
 * calls behavior.v only if behavior.a still equals the state captured at construction.
 */
package app.runtime;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int state;
    public final Od.a_2 fab;

    public FabPreDrawListener(ExpandableBehavior behavior, View view, int state, Od.a_2 fab2) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
        this.fab = fab2;
    }

    @Override
    public final boolean onPreDraw() {
        // It is removed first so that it fires only once.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == this.state) {
            // fab is cast to both View and FloatingActionButton, so it must be both.
            behavior.v((View) this.fab, view, ((FloatingActionButton) this.fab).p.c, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
