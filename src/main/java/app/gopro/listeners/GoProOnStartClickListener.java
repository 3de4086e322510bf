/*
 * A click listener for GoProOnStartView whose action code, fixed at construction, either selects
 * an offer on the view or confirms the current choice. Codes 0 and 1 select durable, 3 and 4
 * monthly, 5 and 6 weekly, and 7 or any other code yearly; each selection call receives the
 * OfferClickHandler. Code 2 confirms: it sets the shared SharedUiState.enabled flag and reports
 * the view's clickedOffer to the handler as the matching OfferType.
 */
package app.gopro.listeners;

import android.view.View;

import com.landetor.classes.ui.composable.gopro.OfferType;
import com.landetor.classes.ui.customview.GoProOnStartView;

import app.screens.OfferClickHandler;

import app.state.SharedUiState;

public final class GoProOnStartClickListener implements View.OnClickListener {
    public final OfferClickHandler callback;
    public final int action;
    public final GoProOnStartView startView;

    public GoProOnStartClickListener(GoProOnStartView goProOnStartView, OfferClickHandler callback, int i) {
        this.action = i;
        this.startView = goProOnStartView;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.startView.selectDurableOffer(this.callback);
                break;
            case 1:
                this.startView.selectDurableOffer(this.callback);
                break;
            case 2:
                // enabled is set before the null check, so it becomes true even when no offer has
                // been clicked.
                SharedUiState.enabled = true;
                // With no clickedOffer the handler is not called; each of the four cases maps the
                // view's offer to the OfferType of the same name, and any other constant calls
                // nothing.
                if (this.startView.clickedOffer != null) {
                    switch (this.startView.clickedOffer) {
                        case MONTHLY:
                            this.callback.invoke(OfferType.MONTHLY);
                            break;
                        case WEEKLY:
                            this.callback.invoke(OfferType.WEEKLY);
                            break;
                        case YEARLY:
                            this.callback.invoke(OfferType.YEARLY);
                            break;
                        case DURABLE:
                            this.callback.invoke(OfferType.DURABLE);
                            break;
                    }
                }
                break;
            case 3:
                this.startView.selectMonthlyOffer(this.callback);
                break;
            case 4:
                this.startView.selectMonthlyOffer(this.callback);
                break;
            case 5:
                this.startView.selectWeeklyOffer(this.callback);
                break;
            case 6:
                this.startView.selectWeeklyOffer(this.callback);
                break;
            case 7:
                this.startView.selectYearlyOffer(this.callback);
                break;
            default:
                this.startView.selectYearlyOffer(this.callback);
                break;
        }
    }
}
