/*
 * Sizes and positions the child views of a banner: the header, content view, title, subtitle and
 * body texts, frame, background, icon holders and CTA button. The layout depends on whether the
 * view is portrait (width less than height) and on layoutMode. onMeasure sets which children are
 * visible and gives them sizes, and onLayout then places them using those measured sizes.
 * setBanner binds an ad through the base class and then makes the frame visible.
 */
package ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2;

public final class BannerLayout2 extends BaseAdLayout {
    // 0: frame sits between the header and the text block; 1: frame fills from the header to the bottom
    public final int layoutMode;

    public BannerLayout2(boolean isLarge, ColorUtils colorUtils, AdContext adContext, BannerEventListener bannerEventListener, FrameLayout bannerBaseLayout, AdSizeSpec size, Context context) {
        super(colorUtils, adContext, bannerEventListener, bannerBaseLayout, size, context);
        // A large banner gets mode 0, which sizes the frame between the header and the texts; any
        // other banner gets mode 1.
        this.layoutMode = (isLarge ? 0 : 1);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View view = this.contentView;
        View view2 = this.frame;
        int length = this.margin;
        FixedHeightImageView fixedHeightImageView = this.imageView;
        View headerView = this.headerView;
        ActivityHost activityHost = this.activityHost;
        int innerPadding = this.innerPadding;
        int length2 = this.spacing;
        View iconView = this.mediaView;

        int width = right - left;
        int height = bottom - top;

        FrameLayout frameLayout;
        // portrait: header on top, texts stacked above the CTA button
        if (width < height) {
            // The media view is measured 2 * innerPadding larger than activityHost, so its offset
            // is reduced by innerPadding.
            if (iconView.getVisibility() == View.VISIBLE) {
                int integer = length2 - innerPadding;
                l_2.o(iconView, top + integer, width - integer);
            } else {
                l_2.o(activityHost, top + length2, width - length2);
            }
            l_2.t(headerView, top, left);
            int ctaButtonTop = bottom - this.ctaButton.getMeasuredHeight() - length2;
            int bodyTextTop = ctaButtonTop - this.bodyView.getMeasuredHeight();
            l_2.k(this.bodyView, 0, bodyTextTop, right, ctaButtonTop);

            // Mode 1 places the frame before the texts because its bounds depend only on the
            // header and the bottom edge.
            if (this.layoutMode == 1) {
                l_2.k(this.frame, left, headerView.getBottom(), right, bottom);
            }

            int titleTextTop = this.bodyView.getTop() - length2;
            int titleTextHeight = titleTextTop - this.titleText.getMeasuredHeight();
            l_2.k(this.titleText, 0, titleTextHeight, right, titleTextTop);

            // When the title is visible, the subtitle is stacked one spacing above the title's
            // laid-out top.
            int subtitleTextTop = this.titleText.getVisibility() == View.VISIBLE ? this.titleText.getTop() : titleTextTop + this.titleText.getMeasuredHeight();
            subtitleTextTop -= length2;
            l_2.k(this.subtitleText, 0, subtitleTextTop - this.subtitleText.getMeasuredHeight(), right, subtitleTextTop);

            // The background starts at the bottom edge unless mode 0 gives it the frame's bottom
            // edge.
            int backgroundTop = bottom;
            if (this.layoutMode == 0) {
                // In mode 0 the frame ends at the title's top, so the frame can only be placed
                // after the title has been laid out.
                l_2.k(this.frame, left, headerView.getBottom(), right, this.titleText.getTop());
                FrameLayout frameLayout2 = this.frame;
                if (frameLayout2 != null) {
                    backgroundTop = frameLayout2.getBottom();
                }
            }
            l_2.t(view, headerView.getTop(), headerView.getLeft());

            l_2.t(this.background, backgroundTop, left);
            l_2.u(fixedHeightImageView, bottom - length2, right - length2);
            l_2.w(this.ctaButton, bottom - length, length);
            return;
        }

        // Landscape offsets the icon holders by margin instead of spacing.
        if (iconView.getVisibility() == View.VISIBLE) {
            int integer = length - innerPadding;
            l_2.o(iconView, top + integer, width - integer);
        } else {
            l_2.o(activityHost, top + length, width - length);
        }

        l_2.w(headerView, bottom, left);

        // The frame is placed from the header's top, so the header must be laid out first.
        l_2.w(this.frame, headerView.getTop(), 0);

        // onMeasure sets the content view GONE in landscape, so here it gets empty bounds.
        view.layout(0, 0, 0, 0);

        frameLayout = this.background;
        // The background starts at the frame's bottom when there is a frame, and otherwise at the
        // bottom edge.
        if (view2 != null) {
            bottom = view2.getBottom();
        }
        l_2.t(frameLayout, bottom, 0);

        l_2.u(fixedHeightImageView, headerView.getTop() - length2, right - length);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        View view = this.contentView;
        FrameLayout frameLayout = this.background;
        FrameLayout frameLayout2 = this.frame;
        View view2 = this.imageView;
        int length = this.spacing;
        int length2 = this.iconSize;

        View headerView = this.headerView;

        if (width < height) {
            headerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            l_2.j(headerView, width - length2, height, MeasureSpec.AT_MOST);

            // This uses the header's measured height, so the header has to be measured first.
            l_2.j(view, width, headerView.getMeasuredHeight(), MeasureSpec.EXACTLY);

            subtitleText.setVisibility(!TextUtils.isEmpty(subtitleText.getText()) ? View.VISIBLE : View.GONE);
            titleText.setVisibility(!TextUtils.isEmpty(titleText.getText()) ? View.VISIBLE : View.GONE);

            int length3 = 0;

            if (this.layoutMode == 0) {
                int doubleLength = 2 * length;

                // The body width leaves room for four spacings, the image and the CTA. With width
                // 1080, spacing 16, an image 120 wide and a CTA 300 wide, the limit is 1080 - (64
                // + 120 + 300) = 596.
                this.bodyView.measure(
                        MeasureSpec.makeMeasureSpec(width - (4 * length + view2.getMeasuredWidth() + this.ctaButton.getMeasuredWidth()), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(bodyHeight, MeasureSpec.EXACTLY));

                l_2.j(subtitleText, width - doubleLength, height - doubleLength, MeasureSpec.AT_MOST);
                l_2.j(titleText, width - doubleLength, height - doubleLength, MeasureSpec.AT_MOST);
                frameLayout.setVisibility(View.VISIBLE);
                l_2.j(frameLayout, width, height, MeasureSpec.EXACTLY);
            } else {
                frameLayout.setVisibility(View.GONE);
            }

            // In mode 1 the frame may use the height left after the content view and two spacings.
            if (this.layoutMode == 1) {
                int doubleLength = 2 * length;
                l_2.j(frameLayout2, width, height - view.getMeasuredHeight() - doubleLength, MeasureSpec.AT_MOST);
            } else if (this.layoutMode == 0) {
                // In mode 0 the frame's height is what remains after the header, texts and eight
                // spacings. With height 1920, a header of 200, a subtitle of 50, a body of 120, a
                // title of 60 and spacing 16, that is 1920 - 558 = 1362.
                length3 += headerView.getMeasuredHeight();
                length3 += subtitleText.getMeasuredHeight();
                length3 += bodyView.getMeasuredHeight();
                length3 += titleText.getMeasuredHeight();
                length3 += 8 * length;
                l_2.j(frameLayout2, width, height - length3, MeasureSpec.AT_MOST);
            }
        } else {
            // Landscape hides the texts and the content view and sizes the background to exactly
            // match the header.
            subtitleText.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);

            l_2.j(headerView, width, height, MeasureSpec.AT_MOST);

            l_2.j(frameLayout, headerView.getMeasuredWidth(), headerView.getMeasuredHeight(), MeasureSpec.EXACTLY);

            int doubleLength = 2 * length;

            l_2.j(frameLayout2, width, height - headerView.getMeasuredHeight() - doubleLength, MeasureSpec.EXACTLY);
        }

        // activityHost is a square of iconSize. The other two views are larger by innerPadding on
        // each side, so iconSize 48 with padding 8 gives 64.
        ActivityHost activityHost = this.activityHost;
        l_2.j(activityHost, length2, length2, MeasureSpec.EXACTLY);
        View iconView = this.mediaView;
        int i = this.innerPadding;
        l_2.j(iconView, 2 * i + length2, length2 + 2 * i, MeasureSpec.EXACTLY);
        l_2.j(view2, 2 * i + length2, length2 + 2 * i, MeasureSpec.EXACTLY);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setBanner(@NonNull BannerAd bannerAd) {
        super.setBanner(bannerAd);
        this.stateHolder.setState(true);
        FrameLayout frameLayout = this.frame;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
