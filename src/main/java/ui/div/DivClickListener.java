/*
 * Forwards a view click to DivActionBinder.c. With it go the expression, binding context, binder,
 * action list and view that were captured when the listener was built.
 */
package ui.div;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        // Both the captured view and the clicked view are passed, in that order, and they may be
        // different views.
        DivActionBinder.c(this.expression, this.bindingContext, this.actionBinder, this.view, this.actions, view);
    }
}
