/*
 * Turns a click into one of several presenter actions, chosen by the integer fixed at
 * construction, so one listener class can serve several buttons. Actions 0 to 2 wrap the
 * presenter's current touch position in a CompositeKey with a different constant and pass it with
 * the clicked view to the presenter's listener. Action 3 sends a ClickEvent(0) instead. Action 4
 * runs the presenter's ActionHandler, and any other value calls into the presenter's renderable;
 * each does nothing when its target is null.
 */
package ad.banner;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BannerPresenter host;

    public ActionClickListener(BannerPresenter host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // touchPosition is read at click time, so the key carries wherever the presenter last
        // stored a touch, not where this listener was created.
        switch (action) {
            case 0:
                BannerPresenter presenter0 = this.host;
                TouchPosition touchPosition2 = presenter0.touchPosition;
                // Cases 0, 1 and 2 differ only in this first constant (4, 8 and 8192).
                CompositeKey key0 = new CompositeKey(4, touchPosition2);
                presenter0.listener.handleClick(view, key0);
                return;
            case 1:
                BannerPresenter presenter1 = this.host;
                TouchPosition touchPosition3 = presenter1.touchPosition;
                CompositeKey key1 = new CompositeKey(8, touchPosition3);
                presenter1.listener.handleClick(view, key1);
                return;
            case 2:
                BannerPresenter presenter2 = this.host;
                TouchPosition touchPosition = presenter2.touchPosition;
                CompositeKey key2 = new CompositeKey(8192, touchPosition);
                presenter2.listener.handleClick(view, key2);
                return;
            case 3:
                // Unlike cases 0 to 2, this sends no touch position.
                this.host.listener.handleClick(view, new ClickEvent(0));
                return;
            case 4:
                ActionHandler actionHandler = this.host.actionHandler;
                if (actionHandler != null) {
                    actionHandler.perform();
                }
                return;
            default:
                // Covers 5 and any value outside 0 to 4; the renderable is cast before a() is
                // called on it.
                Renderable renderable = this.host.renderable;
                if (renderable != null) {
                    com.google.android.gms.common.api.internal.H_2 callback =
                            (com.google.android.gms.common.api.internal.H_2) renderable;
                    callback.a();
                    return;
                }
                return;
        }
    }
}
