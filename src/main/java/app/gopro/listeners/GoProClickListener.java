/*
 * A click listener whose action code, fixed at construction, picks which OffersView offer list to
 * show, passing along the stored offerType callback. Codes 0 and 1 show monthly offers, 2 and 3
 * weekly, 4 and 5 yearly, and 6 durable, so one class can serve several buttons.
 */
package app.gopro.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GoProClickListener implements View.OnClickListener {
    public final Function1 offerType;
    public final int action;
    public final OffersView viewController;

    public GoProClickListener(OffersView offersView, Function1 function1, int i) {
        this.action = i;
        this.viewController = offersView;
        this.offerType = function1;
    }

    @Override
    public final void onClick(View view) {
        // Any code outside 0 to 6, including a negative one, reaches default and shows durable
        // offers, the same as 6.
        switch (this.action) {
            case 0:
                this.viewController.showMonthlyOffers(this.offerType);
                break;
            case 1:
                this.viewController.showMonthlyOffers(this.offerType);
                break;
            case 2:
                this.viewController.showWeeklyOffers(this.offerType);
                break;
            case 3:
                this.viewController.showWeeklyOffers(this.offerType);
                break;
            case 4:
                this.viewController.showYearlyOffers(this.offerType);
                break;
            case 5:
                this.viewController.showYearlyOffers(this.offerType);
                break;
            case 6:
                this.viewController.showDurableOffers(this.offerType);
                break;
            default:
                this.viewController.showDurableOffers(this.offerType);
                break;
        }
    }
}
