/*
 * Turns a click on a banner view into a click event for the banner content's listener. The mode
 * picks the event: mode 0 sends a plain ClickEvent, and any other mode sends a TouchClickEvent
 * carrying region flags and the banner's last recorded touch position, which
 * TouchHighlightListener stores before it calls onClick. Clicks on disabled views, or with no
 * listener set, are dropped.
 */
package ad.banner;

import android.view.View;
import android.widget.Button;

public final class ButtonClickListener implements View.OnClickListener
{
    /**
     * Zero selects the plain event; every other value selects the touch event.
     */
    public final int mode;
    public final BannerLayout banner;
    public final BannerViewHolder holder;

    public ButtonClickListener(BannerLayout banner, BannerViewHolder holder, int mode)
    {
        this.mode = mode;
        this.banner = banner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch(this.mode)
        {
            case 0:
            {
                // Plain click: only tells whether the call-to-action button was hit
                int type = (view == this.banner.ctaButton) ? 2 : 1;
                ClickEvent clickEvent = new ClickEvent(0);
                BannerContentView contentView = this.holder.contentView;
                if(view.isEnabled())
                {
                    BannerListener listener = contentView.listener;
                    if(listener != null)
                    {
                        ((com.google.android.gms.common.api.internal.H_2)listener).c(type, clickEvent);
                    }
                }
                return;
            }
            default:
            {
                // Click with the hit region flags and the last touch position
                BannerLayout banner = this.banner;
                Button ctaButton = banner.ctaButton;
                int type = (view == ctaButton) ? 2 : 1;
                // Example: a tap on the CTA button gives type 2 with flags 64, a tap on the
                // secondary view gives type 1 with flags 128, and a tap anywhere else gives type 1
                // with flags 2048.
                int flags = (view == ctaButton)
                        ? 64
                        : (view == banner.secondaryView ? 128 : 2048);
                TouchPosition touchPosition = banner.touchPosition;
                TouchClickEvent clickEvent = new TouchClickEvent(flags, touchPosition);
                BannerContentView contentView = this.holder.contentView;
                if(view.isEnabled())
                {
                    BannerListener listener = contentView.listener;
                    if(listener != null)
                    {
                        ((com.google.android.gms.common.api.internal.H_2)listener).c(type, clickEvent);
                    }
                }
                return;
            }
        }
    }
}
