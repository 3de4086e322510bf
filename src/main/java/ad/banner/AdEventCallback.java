/*
 * Forwards an action to the owning AdViewManager's handler. Every branch does the same work: it
 * casts the manager's display to AdCardDisplay, reads its adId and calls handler.handle().
 */
package ad.banner;

public final class AdEventCallback implements ActionListener {
    public final int variant;
    public final AdViewManager owner;

    public AdEventCallback(AdViewManager ad_view_manager, int variant) {
        this.variant = variant;
        owner = ad_view_manager;
    }

    @Override
    public final void onAction() {
        // All three branches run identical code, so the variant value does not change what
        // happens.
        switch (variant) {
            case 0: {
                AdViewManager adViewManager = owner;
                // The manager's display must be an AdCardDisplay; any other type throws
                // ClassCastException before handle() is reached.
                AdCardDisplay adCardDisplay = (AdCardDisplay) adViewManager.display;
                String str = adCardDisplay.adId;
                adViewManager.handler.handle();
                break;
            }
            case 1: {
                AdViewManager adViewManager = owner;
                AdCardDisplay adCardDisplay = (AdCardDisplay) adViewManager.display;
                String str = adCardDisplay.adId;
                adViewManager.handler.handle();
                break;
            }
            default: {
                AdViewManager adViewManager = owner;
                AdCardDisplay adCardDisplay = (AdCardDisplay) adViewManager.display;
                String str = adCardDisplay.adId;
                adViewManager.handler.handle();
                break;
            }
        }
    }
}
