/*
 * Builds and runs a full-screen interstitial ad view for either image-based promo data (mode 1) or
 * HTML data (mode 0). Each constructor creates the matching view and fills it. It then wires touch
 * and click listeners from the ad's click area, sets up the ad-choices button and the close delay,
 * stores whether closing is allowed on the callback's CloseController target, and only then passes
 * the view to callback.showAd. The two Object fields swap roles by mode: in mode 1 contentView
 * holds the PromoInterstitialView and closeDelayRunnable the delayed runnable, and in mode 0 it is
 * the reverse. Methods therefore either branch on mode or are the variant for one mode. The close
 * countdown posts that runnable on a main-looper handler, and the allow-close methods and destroy
 * remove it.
 */
package ad.banner;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.dispatch7.TaggedDispatcher;
import app.listener.MultiTypeCallback;
import app.logging.StringHelpers;
import app.media.AdImage;
import app.touch.ClickTouchListener;

public final class InterstitialPresenter implements ViewPresenter {

    /**
     * In mode 1 this holds the runnable posted by startCloseCountdown; in mode 0 it holds the
     * HtmlInterstitialView itself.
     */
    public final Object closeDelayRunnable;
    public final BaseAdData adData;
    public final TaggedDispatcher callback;
    public final Handler handler;

    /**
     * Built only when adChoices and its options are both non-null; otherwise it stays null.
     */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.G_2 rewardTracker;
    /**
     * Set only when the ad's close delay is active; both countdown methods read it.
     */
    public long closeDelayMillis;
    /**
     * In mode 1 this holds the PromoInterstitialView; in mode 0 it holds the runnable posted by
     * startCloseCountdownBanner.
     */
    public final Object contentView;
    /**
     * 0 for HTML and 1 for promo; it decides which of the two Object fields each method casts to
     * the view.
     */
    public final int mode;

    public InterstitialPresenter(PresenterDependencies deps,
                                 PromoAdData adData,
                                 TaggedDispatcher callback) {
        mode = 1;
        this.adData = adData;

        this.callback = callback;
        // A main-looper handler, so the countdown runnable is posted to the UI thread that owns
        // the views.
        handler = new Handler(Looper.getMainLooper());

        contentView = new PromoInterstitialView(
                new DisclaimerPanel(deps.context),
                new ScreenComposables(deps.context),
                new PromoImageContainer(deps.context),
                this,
                deps.context
        );

        // Must run before any listener wiring, because it creates descriptionView, whose title,
        // description, CTA, logo and domain views receive listeners below.
        populateViews();
        boolean iconCallback = adData.interaction.trackTouches;
        ClickArea actionField = adData.clickArea;

        ((PromoInterstitialView) contentView).touchTracking = iconCallback;
        DisclaimerPanel root = ((PromoInterstitialView) contentView).disclaimerPanel;

        boolean withoutActionField = iconCallback;

        // When touches are tracked, one touch listener taken from the view goes on the container,
        // the disclaimer panel and the description children; logo and domain get it only when both
        // views exist.
        if (withoutActionField) {
            ClickTouchListener clickMultiListener = ((PromoInterstitialView) contentView).touchListener;
            ((PromoInterstitialView) contentView).setOnTouchListener(clickMultiListener);
            root.setOnTouchListener(clickMultiListener);
            PromoDescriptionView descView = ((PromoInterstitialView) contentView).descriptionView;
            if (descView != null) {
                descView.getTitleTextView().setOnTouchListener(clickMultiListener);
                ((PromoInterstitialView) contentView).descriptionView.getDescriptionTextView().setOnTouchListener(clickMultiListener);
                ((PromoInterstitialView) contentView).descriptionView.getCtaButton().setOnTouchListener(clickMultiListener);
                root.getAdsIcon().setOnTouchListener(clickMultiListener);
                if (((PromoInterstitialView) contentView).descriptionView.getDomainTextView() != null
                        && ((PromoInterstitialView) contentView).descriptionView.getLogoImageView() != null) {
                    ((PromoInterstitialView) contentView).descriptionView.getLogoImageView().setOnTouchListener(clickMultiListener);
                    ((PromoInterstitialView) contentView).descriptionView.getDomainTextView().setOnTouchListener(clickMultiListener);
                }
            }
        }

        // With allClickable the view itself is the click listener for every part and the per-part
        // flags are ignored. Otherwise each part gets the view only if its own flag is set, and
        // null if not, which clears any earlier listener.
        if (actionField.allClickable) {
            View.OnClickListener universalCallback = (((PromoInterstitialView) contentView));
            ((PromoInterstitialView) contentView).setOnClickListener(universalCallback);
            root.setOnClickListener(universalCallback);
            root.getAdsIcon().setOnClickListener(universalCallback);
            PromoDescriptionView descView = ((PromoInterstitialView) contentView).descriptionView;
            if (descView != null) {
                descView.getTitleTextView().setOnClickListener(universalCallback);
                ((PromoInterstitialView) contentView).descriptionView.getDescriptionTextView().setOnClickListener(universalCallback);
                ((PromoInterstitialView) contentView).descriptionView.getCtaButton().setOnClickListener(universalCallback);
                if (((PromoInterstitialView) contentView).descriptionView.getDomainTextView() != null
                        && ((PromoInterstitialView) contentView).descriptionView.getLogoImageView() != null) {
                    ((PromoInterstitialView) contentView).descriptionView.getLogoImageView().setOnClickListener(universalCallback);
                    ((PromoInterstitialView) contentView).descriptionView.getDomainTextView().setOnClickListener(universalCallback);
                }
            }
        } else {
            ((PromoInterstitialView) contentView).setOnClickListener(
                    actionField.bannerClickable
                            ? (((PromoInterstitialView) contentView))
                            : null);

            // The panel responds if either the age-restrictions flag or the disclaimer flag is
            // set.
            root.setOnClickListener(
                    actionField.ageRestrictionsClickable || actionField.disclaimerClickable
                            ? (((PromoInterstitialView) contentView))
                            : null);

            root.getAdsIcon().setOnClickListener(
                    actionField.iconClickable
                            ? (((PromoInterstitialView) contentView))
                            : null);

            PromoDescriptionView descView = ((PromoInterstitialView) contentView).descriptionView;
            // Besides losing its listener, the CTA button is disabled when ctaClickable is false.
            if (descView != null) {
                ((PromoInterstitialView) contentView).descriptionView.getCtaButton().setOnClickListener(
                        actionField.ctaClickable
                                ? (((PromoInterstitialView) contentView))
                                : null
                );
                ((PromoInterstitialView) contentView).descriptionView.getCtaButton().setEnabled(actionField.ctaClickable);
                ((PromoInterstitialView) contentView).descriptionView.getTitleTextView().setOnClickListener(
                        actionField.titleClickable
                                ? (((PromoInterstitialView) contentView))
                                : null
                );
                ((PromoInterstitialView) contentView).descriptionView.getDescriptionTextView().setOnClickListener(
                        actionField.descriptionClickable
                                ? (((PromoInterstitialView) contentView))
                                : null
                );
                if (((PromoInterstitialView) contentView).descriptionView.getDomainTextView() != null
                        && ((PromoInterstitialView) contentView).descriptionView.getLogoImageView() != null) {
                    ((PromoInterstitialView) contentView).descriptionView.getLogoImageView().setOnClickListener(
                            actionField.domainClickable
                                    ? (((PromoInterstitialView) contentView))
                                    : null
                    );
                    ((PromoInterstitialView) contentView).descriptionView.getDomainTextView().setOnClickListener(
                            actionField.domainClickable
                                    ? (((PromoInterstitialView) contentView))
                                    : null
                    );
                }
            }
        }

        // Created with this presenter and tag 27; startCloseCountdown posts it and allowCloseNow
        // and destroy remove it.
        closeDelayRunnable = new com.google.firebase.messaging.r_2(

                this,

                27);
        AdChoicesData assetsData = adData.adChoices;
        // The choice button is shown exactly when adChoices is present.
        if (assetsData == null) {
            ((PromoInterstitialView) contentView).setShowingChoiceButton(false);
        } else {
            ((PromoInterstitialView) contentView).setShowingChoiceButton(true);
            ArrayList TrackingImpressions = (ArrayList) assetsData.options;
            if (TrackingImpressions != null) {
                // Receives the disclaimer text from the promo data's own getDisclaimerText, not
                // from buildDisclaimerText, which only handles HTML data.
                rewardTracker = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.G_2(
                        assetsData,
                        adData.getDisclaimerText(),
                        ((PromoInterstitialView) contentView).getContext()
                );
                rewardTracker.f = new MultiTypeCallback(28, this, adData);
            }
        }

        // Configure close action
        boolean allowClose = true;
        float zeroFloat = 0f;
        boolean fullScreenField = adData.closeDelayActive;
        if (fullScreenField) {
            // The cast truncates: 2.5 s gives 2500 ms, and 0.0004 s gives 0 ms, which takes the
            // immediate-close branch.
            closeDelayMillis = (long) (adData.closeDelaySeconds * 1000f); // Convert to millis
            // A zero or negative delay lets the ad close at once.
            if (closeDelayMillis <= zeroFloat) {
                Logger2.log(null, "InterstitialPresenterS4loseDelayState = CloseDelayState.DISABLED: Banner is allowed to close");
                allowCloseNow();
            } else {
                Logger2.log(null, "InterstitialPresenterS4: Banner will be allowed to close in " + closeDelayMillis + " millis");
                // closeAllowed stays false until allowCloseNow sets it.
                startCloseCountdown();
                allowClose = false;
            }
        } else {
            ((PromoInterstitialView) contentView).controls.getProgressFrame().setVisibility(View.GONE);
            // With no close delay the progress frame is hidden, no countdown is posted and
            // closeAllowed stays false.
            allowClose = false;
        }

        ((CloseController) callback.target).closeAllowed = allowClose;

        // Called last, so the view is fully populated and wired when it is handed over.
        callback.showAd(adData, (View) contentView);
    }

    public InterstitialPresenter(PresenterDependencies deps,
                                 HtmlAdData htmlAd, TaggedDispatcher callback) {
        // Mode 0: the HTML view goes in closeDelayRunnable and the runnable in contentView, the
        // reverse of the promo constructor.
        mode = 0;
        this.callback = callback;
        // Must be assigned before buildDisclaimerText runs, because that method reads this.adData
        // as HtmlAdData.
        this.adData = htmlAd;

        this.handler = new Handler(Looper.getMainLooper());


        closeDelayRunnable = new HtmlInterstitialView(
                new DisclaimerPanel(deps.context),
                new ScreenComposables(deps.context),
                new HtmlContentView(deps.context),
                this, deps.context);
        ((HtmlInterstitialView) closeDelayRunnable).setHtmlSource(htmlAd);

        final AdChoicesData assetsData = htmlAd.adChoices;
        AdImage icon = assetsData != null ? (AdImage) assetsData.icon : null;
        String disclaimerText = buildDisclaimerText();
        // The disclaimer panel is hidden only when there is neither an icon nor any disclaimer
        // text.
        int visibility = icon == null && TextUtils.isEmpty(disclaimerText) ? View.GONE : View.VISIBLE;

        DisclaimerPanel root = ((HtmlInterstitialView) closeDelayRunnable).disclaimerPanel;
        root.setVisibility(visibility);
        root.getAgeRestrictionsTextView().setText(disclaimerText);
        if (icon != null) {
            root.getAdsIcon().setImageBitmap(icon.getBitmap());
        }
        // Configure click callback
        boolean iconCallback = htmlAd.interaction.trackTouches;
        ClickArea actionField = htmlAd.clickArea;

        ((HtmlInterstitialView) closeDelayRunnable).touchTracking = iconCallback;

        // Only the container and the panel get the touch listener, since this view has no
        // description children.
        if (iconCallback) {
            ((HtmlInterstitialView) closeDelayRunnable).setOnTouchListener(((HtmlInterstitialView) closeDelayRunnable).touchListener);
            root.setOnTouchListener(((HtmlInterstitialView) closeDelayRunnable).touchListener);
        }

        // With allClickable only the container gets a listener; the panel and ads icon are left
        // unchanged. Otherwise the same per-flag rules as the promo constructor apply.
        if (actionField.allClickable) {
            View.OnClickListener universalCallback = (((HtmlInterstitialView) closeDelayRunnable));
            ((HtmlInterstitialView) closeDelayRunnable).setOnClickListener(universalCallback);
        } else {
            ((HtmlInterstitialView) closeDelayRunnable).setOnClickListener(actionField.bannerClickable
                    ? (((HtmlInterstitialView) closeDelayRunnable)) : null);

            root.setOnClickListener(actionField.ageRestrictionsClickable || actionField.disclaimerClickable
                    ? (((HtmlInterstitialView) closeDelayRunnable)) : null);

            root.getAdsIcon().setOnClickListener(actionField.iconClickable
                    ? (((HtmlInterstitialView) closeDelayRunnable)) : null);
        }

        // Created with this presenter and tag 24; startCloseCountdownBanner posts it.
        contentView = new com.google.firebase.messaging.r_2(

                this,

                24);
        final AdChoicesData assetsObject = htmlAd.adChoices;

        if (assetsObject == null) {

            ((HtmlInterstitialView) closeDelayRunnable).setShowingChoiceButton(false);
        } else {
            ((HtmlInterstitialView) closeDelayRunnable).setShowingChoiceButton(true);

            if (assetsObject.options != null) {
                rewardTracker = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.G_2(
                        assetsObject,
                        buildDisclaimerText(),
                        ((HtmlInterstitialView) closeDelayRunnable).getContext());
                // Uses tag 24 together with this presenter and the HTML data.
                rewardTracker.f = new MultiTypeCallback(24, this, htmlAd);
            }
        }

        // Configure close action
        boolean closeMode = true;
        float closeDelay = 0f;
        boolean closeField = htmlAd.closeDelayActive;
        if (closeField) {
            // Same seconds-to-milliseconds truncation as the promo path, so 1.5 s becomes 1500.
            closeDelayMillis = (long) (htmlAd.closeDelaySeconds * 1000);

            if (closeDelayMillis <= closeDelay) {

                Logger2.log(null, "InterstitialPresenterS4loseDelayState = CloseDelayState.DISABLED: Banner is allowed to close");
                allowCloseFromHtml();
            } else {
                Logger2.log(null, "InterstitialPresenterS4: Banner will be allowed to close in " + closeDelayMillis + " millis");
                // closeAllowed stays false until allowCloseFromHtml sets it.
                startCloseCountdownBanner();
                closeMode = false;
            }
        } else {
            ((HtmlInterstitialView) closeDelayRunnable).controls.getProgressFrame().setVisibility(View.GONE);
            closeMode = false;
        }

        ((CloseController) callback.target).closeAllowed = closeMode;

        callback.showAd(htmlAd, (View) closeDelayRunnable);
    }

    private final void destroyHtml() {}

    private final void pauseHtml() {}

    private final void resumeHtml() {}

    private final void stopHtml() {}

    private final void destroyPromo() {}

    private final void pausePromo() {}

    private final void resumePromo() {}

    private final void stopPromo() {}

    /**
     * Promo-only: shows the close button, hides skip and progress, cancels any pending countdown
     * post, resets progress to 0 and marks closing as allowed.
     */
    public void allowCloseNow() {
        ((PromoInterstitialView) contentView).controls.getCloseButton().setVisibility(View.VISIBLE);
        ((PromoInterstitialView) contentView).controls.getSkipButton().setVisibility(View.GONE);
        ((PromoInterstitialView) contentView).controls.getProgressFrame().setVisibility(View.GONE);
        handler.removeCallbacks(((com.google.firebase.messaging.r_2) closeDelayRunnable));
        callback.setProgress(0);

        ((CloseController) callback.target).closeAllowed = true;
    }

    /**
     * HTML counterpart of allowCloseNow; the runnable to cancel lives in contentView in this mode.
     */
    public void allowCloseFromHtml() {
        ((HtmlInterstitialView) closeDelayRunnable).controls.getCloseButton().setVisibility(View.VISIBLE);
        ((HtmlInterstitialView) closeDelayRunnable).controls.getSkipButton().setVisibility(View.GONE);
        ((HtmlInterstitialView) closeDelayRunnable).controls.getProgressFrame().setVisibility(View.GONE);
        handler.removeCallbacks((com.google.firebase.messaging.r_2) contentView);
        callback.setProgress(0);

        ((CloseController) callback.target).closeAllowed = true;
    }

    /**
     * Cancels only the pending countdown runnable, whose field depends on mode; any other mode
     * value does nothing.
     */
    @Override
    public final void destroy() {
        switch (mode) {
            case 0:
                handler.removeCallbacks((com.google.firebase.messaging.r_2) contentView);
                break;

            case 1:
                handler.removeCallbacks(((com.google.firebase.messaging.r_2) closeDelayRunnable));
                break;
        }
    }

    /**
     * HTML-only, because it casts adData to HtmlAdData. Age restrictions come first and the
     * disclaimer follows, with a space only when both are present: "18+" and "Ad" give "18+ Ad",
     * and either alone gives just that text.
     */
    public String buildDisclaimerText() {
        CommonAdData adData = (HtmlAdData) this.adData;
        String disclaimerText = "";
        if (!TextUtils.isEmpty(adData.ageRestrictions)) {
            disclaimerText = disclaimerText + adData.ageRestrictions;
        }
        if (!TextUtils.isEmpty(adData.disclaimer)) {
            if (!TextUtils.isEmpty(disclaimerText)) {
                disclaimerText = StringHelpers.concatStrings(disclaimerText, " ");
            }
            disclaimerText = StringHelpers.newBuilderWith(disclaimerText).append(adData.disclaimer).toString();
        }
        return disclaimerText;
    }

    /**
     * Removing before posting leaves only one pending post even after repeated calls. Progress is
     * the delay in seconds, and the remaining count is whole seconds plus one: 2500 ms gives
     * progress 2.5 and a count of 3, and 2000 ms also gives 3.
     */
    public void startCloseCountdown() {
        handler.removeCallbacks(((com.google.firebase.messaging.r_2) closeDelayRunnable));
        handler.postDelayed(((com.google.firebase.messaging.r_2) closeDelayRunnable), 200);

        callback.setProgress((double) closeDelayMillis / 1000);
        int remainingAllowCloseDelay = (int) ((closeDelayMillis / 1000) + 1);
        ((PromoInterstitialView) contentView).setRemainingAllowCloseDelay(remainingAllowCloseDelay);
    }

    /**
     * HTML counterpart of startCloseCountdown, using contentView as the runnable and
     * closeDelayRunnable as the view.
     */
    public void startCloseCountdownBanner() {
        handler.removeCallbacks((com.google.firebase.messaging.r_2) contentView);
        handler.postDelayed((com.google.firebase.messaging.r_2) contentView, 200);

        callback.setProgress((double) closeDelayMillis / 1000);
        int remainingAllowCloseDelay = (int) ((closeDelayMillis / 1000) + 1);
        ((HtmlInterstitialView) closeDelayRunnable).setRemainingAllowCloseDelay(remainingAllowCloseDelay);
    }

    /**
     * Mode 0 returns the HTML view's button; case 1 and any other value fall through to the promo
     * view.
     */
    @Override
    public final View getCloseButton() {

        switch (mode) {
            case 0:
                return ((HtmlInterstitialView) closeDelayRunnable).getCloseButton();


            case 1:
        }
        return ((PromoInterstitialView) contentView).getCloseButton();
    }

    @Override
    public final void pause() {
        switch (mode) {
            case 0:

                break;
            case 1:
                break;
        }
    }

    @Override
    public final void resume() {
        switch (mode) {
            case 0:

                break;
            case 1:
                break;
        }
    }

    @Override
    public final void stop() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Same mode rule as getCloseButton: 0 gives the HTML view, and anything else gives the promo
     * view.
     */
    @Override
    public final View getView() {

        switch (mode) {
            case 0:
                return ((HtmlInterstitialView) closeDelayRunnable);


            case 1:
        }
        return ((PromoInterstitialView) contentView);
    }

    /**
     * Promo-only: picks and sizes the main image, swaps in a description layout, then fills the
     * disclaimer, texts, domain and logo.
     */
    public void populateViews() {
        PromoAdData adData = (PromoAdData) this.adData;
        AdImage landscapeImage = adData.landscapeImage;
        AdImage portraitImage = adData.portraitImage;
        PromoInterstitialView adContentView = (PromoInterstitialView) contentView;
        adContentView.landscapeImage = landscapeImage;
        adContentView.portraitImage = portraitImage;
        // Display whichever is available matching the screen direction
        Point screenSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.s(adContentView.getContext());
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;

        // If the first size lookup gives a non-positive dimension, image sizing and the
        // description swap are skipped, but texts and the disclaimer are still filled below.
        if (screenWidth > 0 && screenHeight > 0) {
            AdImage imageData;
            // A wider-than-tall result picks landscape: 1920x1080 gives about 1.78, so landscape,
            // while 1080x1920 gives 0.5625, so portrait.
            if ((float) screenWidth / screenHeight > 1.0F) {
                imageData = adContentView.landscapeImage;
            } else {
                imageData = adContentView.portraitImage;
            }

            // Falls back to whichever image exists, landscape first, when the preferred one is
            // missing.
            if (imageData == null) {
                imageData = adContentView.landscapeImage != null ? adContentView.landscapeImage : adContentView.portraitImage;
            }

            if (imageData != null) {
                PromoImageContainer imageContContainer = adContentView.imageContainer;
                imageContContainer.getImageView().setImageData(imageData);

                int width = imageData.width;
                int height = imageData.height;

                // Fit the image into the available area, keeping its aspect ratio
                Point areaSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.n(adContentView.getContext());
                int imageWidth = areaSize.x;
                int imageHeight = areaSize.y;
                float aspectRatio = (float) width / height;
                // A square image is squeezed to the smaller area side: a 1000x1500 area becomes
                // 1000x1000.
                if (aspectRatio == 1.0F) {
                    if (imageWidth < imageHeight) {
                        imageHeight = (int) (imageWidth / aspectRatio);
                    } else {
                        imageWidth = (int) (imageHeight / aspectRatio);
                    }
                } else if (adContentView.orientation == 2) {
                    // Orientation 2: width follows from the area height and the aspect ratio, with
                    // a lower bound computed from 282.
                    float minWidth = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.d(282, adContentView.getContext());
                    if (aspectRatio > 1.0F) {
                        // Wide images are capped at two thirds of the area width: in a 2000x1000
                        // area with ratio 2, the width of 2000 exceeds about 1333, so the size
                        // becomes 1333x666.
                        float maxWidth = imageWidth / 3.0F * 2.0F;
                        imageWidth = (int) (imageHeight * aspectRatio);
                        float scaledWidth = imageWidth;
                        if (scaledWidth < minWidth) {
                            imageWidth = (int) minWidth;
                            imageHeight = (int) (imageWidth / aspectRatio);
                        } else if (scaledWidth > maxWidth) {
                            imageWidth = (int) maxWidth;
                            imageHeight = (int) (imageWidth / aspectRatio);
                        }
                    } else {
                        // Narrower images only get the lower bound on width; their height keeps
                        // the full area height.
                        imageWidth = (int) (imageHeight * aspectRatio);
                        if (imageWidth < minWidth) {
                            imageWidth = (int) minWidth;
                        }
                    }
                } else if (height <= com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.d(693,
                        adContentView.getContext())) {
                    // In other orientations, an image no taller than the bound from 693 spans the
                    // full width with height width/ratio.
                    imageHeight = (int) (imageWidth / aspectRatio);
                } else {
                    // Taller images use 85% of the area height: 2000 gives 1700, and with ratio
                    // 0.5 the width is 850.
                    float scaledHeight = imageHeight * 85.0F / 100.0F;
                    imageHeight = (int) scaledHeight;
                    imageWidth = (int) (scaledHeight * aspectRatio);
                }

                // Replace the description block with one matching the window and image size
                PromoDescriptionView oldDescription = adContentView.descriptionView;
                ViewGroup contentLayout = adContentView.contentLayout;
                // The old description is removed first, so running this again does not stack
                // description views.
                if (oldDescription != null) {
                    contentLayout.removeView(oldDescription);
                }
                Point windowSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.s(adContentView.getContext());
                int windowWidth = windowSize.x;
                int windowHeight = windowSize.y;
                PromoDescriptionView descriptionView;
                // descriptionView ends up null when the window lookup is non-positive; the
                // constructor's descView null checks then skip the description wiring.
                if (windowWidth > 0 && windowHeight > 0) {
                    int orientation = adContentView.getContext().getResources().getConfiguration().orientation;
                    // The context must be an Activity here, or the cast throws.
                    if (((Activity) adContentView.getContext()).isInMultiWindowMode()) {
                        descriptionView = new FillDescriptionView(adContentView.getContext());
                    } else if (orientation == 2) {
                        // In landscape, an image narrower than two thirds of the window shares the
                        // row with a weighted description; otherwise the wide layout is used.
                        if (imageWidth < windowWidth / 3 * 2) {
                            descriptionView = new WeightedDescriptionView(adContentView.getContext());
                        } else {
                            descriptionView = new WideDescriptionView(adContentView.getContext());
                        }
                    } else {
                        int halfHeight = windowHeight / 2;
                        int threeQuartersHeight = windowHeight / 4 * 3;
                        // For a 2000 px window height (half 1000, three quarters 1500), a 1200 or
                        // 800 image gets the weighted layout, while exactly 1000 or 1500 and above
                        // get the fill layout.
                        if (imageHeight > halfHeight && imageHeight < threeQuartersHeight) {
                            descriptionView = new WeightedDescriptionView(adContentView.getContext());
                        } else if (imageHeight < halfHeight) {
                            descriptionView = new WeightedDescriptionView(adContentView.getContext());
                        } else {
                            descriptionView = new FillDescriptionView(adContentView.getContext());
                        }
                    }
                } else {
                    descriptionView = null;
                }
                adContentView.descriptionView = descriptionView;
                if (descriptionView != null) {
                    LinearLayout.LayoutParams descriptionParams;
                    if (((Activity) adContentView.getContext()).isInMultiWindowMode()) {
                        // In multi-window the description spans the width (-1, match parent) and
                        // wraps its height (-2).
                        descriptionParams = new LinearLayout.LayoutParams(-1, -2);
                    } else if (adContentView.orientation == 2) {
                        if (adContentView.descriptionView instanceof WideDescriptionView) {
                            descriptionParams = new LinearLayout.LayoutParams(-1, -1);
                        } else {
                            // The weighted landscape description wraps its width and takes the row
                            // space left beside the image.
                            descriptionParams = new LinearLayout.LayoutParams(-2, -1);
                            descriptionParams.weight = 1.0F;
                        }
                    } else if (adContentView.descriptionView instanceof FillDescriptionView) {
                        // A fill description takes the whole parent in both directions.
                        descriptionParams = new LinearLayout.LayoutParams(-1, -1);
                    } else {
                        descriptionParams = new LinearLayout.LayoutParams(-1, -2);
                        descriptionParams.weight = 1.0F;
                    }
                    descriptionView.setLayoutParams(descriptionParams);
                    contentLayout.addView(adContentView.descriptionView);
                }
                LinearLayout.LayoutParams imageParams;
                if (((Activity) adContentView.getContext()).isInMultiWindowMode()) {
                    // In multi-window the image gets zero height with weight 1, so it takes
                    // whatever height the description leaves.
                    imageParams = new LinearLayout.LayoutParams(-1, 0);
                    imageParams.weight = 1.0F;
                } else if (adContentView.orientation == 2) {
                    // Landscape fixes the image width computed above and lets the height match the
                    // parent; portrait instead fixes the computed height.
                    imageParams = new LinearLayout.LayoutParams(imageWidth, -1);
                } else {
                    imageParams = new LinearLayout.LayoutParams(-1, imageHeight);
                }
                imageContContainer.setLayoutParams(imageParams);
            }
        }

        String disclaimerText;
        AdImage icon;
        AdChoicesData assetsData = adData.adChoices;
        icon = assetsData != null ? (AdImage) assetsData.icon : null;
        disclaimerText = adData.getDisclaimerText();
        // Same rule as the HTML path: the panel is hidden only with no icon and empty text.
        int visibility = icon == null && TextUtils.isEmpty(disclaimerText) ? View.GONE : View.VISIBLE;

        DisclaimerPanel root = adContentView.disclaimerPanel;
        root.setVisibility(visibility);
        root.getAgeRestrictionsTextView().setText(disclaimerText);
        if (icon != null) {
            root.getAdsIcon().setImageBitmap(icon.getBitmap());
        }
        adContentView.setTitleAction(adData.getCtaText());
        adContentView.setTitle(adData.title);

        adContentView.setDescription(adData.description);


        AdImage logo = adData.logo;
        String domain = adData.domain;

        PromoDescriptionView descContainer = adContentView.descriptionView;

        // A fill description shows domain and logo inside the image container; other layouts use
        // the description's own views when they exist.
        if (descContainer instanceof FillDescriptionView) {
            // The whole domain container is hidden when there is neither a domain nor a logo;
            // otherwise each part is hidden separately when empty.
            if (TextUtils.isEmpty(domain) && logo == null) {
                adContentView.imageContainer.getDomainContainer().setVisibility(View.GONE);
            } else {
                adContentView.imageContainer.getDomainTextView().setVisibility(TextUtils.isEmpty(domain) ? View.GONE : View.VISIBLE);
                adContentView.imageContainer.getDomainTextView().setText(domain);

                adContentView.imageContainer.getLogoImageView().setVisibility(logo == null ? View.GONE : View.VISIBLE);
                adContentView.imageContainer.getLogoImageView().setImageData(logo);
            }

        } else if (descContainer != null) {

            if (descContainer.getDomainTextView() != null) {
                adContentView.descriptionView.getDomainTextView().setVisibility(TextUtils.isEmpty(domain) ? View.GONE : View.VISIBLE);
                adContentView.descriptionView.getDomainTextView().setText(domain);
            }

            if (adContentView.descriptionView.getLogoImageView() != null) {
                adContentView.descriptionView.getLogoImageView().setVisibility(logo == null ? View.GONE : View.VISIBLE);
                adContentView.descriptionView.getLogoImageView().setImageData(logo);
            }
        }
    }


}
