/*
 * Forwards a long click to DivActionBinder.h. With it go the expression, binding context, binder,
 * action list and view captured at construction, plus the view that was pressed.
 */
package ui.div;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The boolean from DivActionBinder.h is returned to Android, where true marks the long
        // click as consumed.
        return DivActionBinder.h(this.expression, this.bindingContext, this.actionBinder, this.view, this.actions, view);
    }
}
