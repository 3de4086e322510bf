/*
 * Forwards an ActionListener callback to a BannerPresenter's controller through notifyAction(),
 * holding the BannerAd it was built for. Each of the three switch branches reads data.adId and
 * makes that same call.
 */
package ad.banner;

public final class ActionTriggerWithData implements ActionListener {
    public final int type;
    public final BannerPresenter owner;
    public final BannerAd data;

    public ActionTriggerWithData(BannerPresenter presenter, BannerAd bannerAd, int type) {
        this.type = type;
        this.owner = presenter;
        this.data = bannerAd;
    }

    @Override
    public final void onAction() {
        // Reading data.adId needs a non-null BannerAd in every branch, whatever type holds.
        switch (this.type) {
            case 0:
                BaseAdPresenter baseAdPresenter = this.owner;
                String adId = this.data.adId;
                baseAdPresenter.controller.notifyAction();
                break;
            case 1:
                BaseAdPresenter baseAdPresenter2 = this.owner;
                String adId2 = this.data.adId;
                baseAdPresenter2.controller.notifyAction();
                break;
            default:
                BaseAdPresenter baseAdPresenter3 = this.owner;
                String adId3 = this.data.adId;
                baseAdPresenter3.controller.notifyAction();
                break;
        }
    }
}
