/*
 * Highlights a banner's touch area while it is pressed and turns a release into a click. On
 * release it records where the touch landed, as fractions of the display size, in the banner's
 * touchPosition. It then calls the click handler, which reads that position. With highlight off,
 * touches are consumed without any effect.
 */
package ad.banner;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHighlightListener implements View.OnTouchListener
{
    public final BannerLayout banner;
    public final boolean highlight;
    public final ButtonClickListener clickHandler;

    public TouchHighlightListener(BannerLayout banner, boolean highlight, ButtonClickListener clickHandler)
    {
        this.banner = banner;
        this.highlight = highlight;
        this.clickHandler = clickHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        BannerLayout banner = this.banner;
        if(this.highlight)
        {
            // Highlight the touch area while pressed, restore white on release or cancel
            int action = event.getAction();
            // Action codes follow MotionEvent: 0 is down, 1 is up and 3 is cancel; a cancel
            // restores the colour but sends no click.
            if(action != 0)
            {
                if(action != 1)
                {
                    if(action == 3)
                    {
                        banner.touchArea.setBackgroundColor(-1);
                    }
                }
                else
                {
                    banner.touchArea.setBackgroundColor(-1);
                    TouchPosition imageTouch = null;
                    if(event.getAction() == 1)
                    {
                        float x = event.getX();
                        float y = event.getY();
                        android.util.DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        // Shifts the view-local point to screen coordinates, then divides by the
                        // display size; for example, x 50 in a view at screen x 250 on a
                        // 1000-pixel-wide display gives 0.3.
                        float actualX = x + (float)location[0];
                        float actualY = y + (float)location[1];
                        float percentX = actualX / (float)width;
                        float percentY = actualY / (float)height;

                        imageTouch = new ImageTouchPosition(percentX, percentY);
                    }
                    if(imageTouch == null)
                    {
                        imageTouch = new RootTouchPosition();
                    }
                    banner.touchPosition = imageTouch;
                    this.clickHandler.onClick(view);
                }
            }
            else
            {
                banner.touchArea.setBackgroundColor(-3806472);
            }
        }
        // Returning true consumes every event, so the view's own touch handling does not run.
        return true;
    }
}
