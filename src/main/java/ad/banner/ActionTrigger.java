/*
 * Forwards an ActionListener callback to a MraidActivityPresenter by calling its controller's
 * notifyAction(). The int type picks a switch branch, but each branch, the default included, reads
 * the owner's htmlAd.adId and makes that same call.
 */
package ad.banner;

public final class ActionTrigger implements ActionListener {
    public final int type;
    public final MraidActivityPresenter owner;

    public ActionTrigger(MraidActivityPresenter mraidActivityPresenter, int type) {
        this.type = type;
        this.owner = mraidActivityPresenter;
    }

    @Override
    public final void onAction() {
        // Each branch first dereferences owner.htmlAd, so htmlAd must be set before onAction runs
        // or a NullPointerException is thrown ahead of notifyAction().
        switch (this.type) {
            case 0:
                MraidActivityPresenter mraidActivityPresenter = this.owner;
                String adId = mraidActivityPresenter.htmlAd.adId;
                mraidActivityPresenter.controller.notifyAction();
                break;
            case 1:
                MraidActivityPresenter mraidActivityPresenter2 = this.owner;
                String adId2 = mraidActivityPresenter2.htmlAd.adId;
                mraidActivityPresenter2.controller.notifyAction();
                break;
            case 2:
                MraidActivityPresenter mraidActivityPresenter3 = this.owner;
                String adId3 = mraidActivityPresenter3.htmlAd.adId;
                mraidActivityPresenter3.controller.notifyAction();
                break;
            default:
                MraidActivityPresenter mraidActivityPresenter4 = this.owner;
                String adId4 = mraidActivityPresenter4.htmlAd.adId;
                mraidActivityPresenter4.controller.notifyAction();
                break;
        }
    }
}
