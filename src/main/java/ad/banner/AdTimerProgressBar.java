/*
 * Shows a countdown-style horizontal bar whose progress is kept in milliseconds. The constructor
 * makes it full width with a height from BarConfig, and stacks a rounded background layer under a
 * rounded progress layer coloured from Palette, clipped from the start edge by the current
 * progress. setMaxTime sets the bar's length in seconds, setTimeChanged glides the fill to a new
 * time, and setVisible shows or removes the bar.
 */
package ad.banner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public final class AdTimerProgressBar extends ProgressBar implements BarItem {
    public AdTimerProgressBar(Context context) {
        super(context, null, android.R.style.Widget_ProgressBar_Horizontal);
        BarConfig config = new BarConfig(context);
        Palette palette = new Palette(context);
        int iBarHeightInPx = config.sizes.get(BarConfig.barHeight);
        setLayoutParams(new ViewGroup.LayoutParams(-1, iBarHeightInPx));
        int color = palette.colors.get(Palette.progressColor);
        int color2 = palette.colors.get(Palette.backgroundColor);
        // Eight values are an x and y radius for each of the four corners, all 5 px.
        float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(fArr, null, null));
        shapeDrawable.getPaint().setColor(color2);
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new RoundRectShape(fArr, null, null));
        shapeDrawable2.getPaint().setColor(color);
        // ClipDrawable with START gravity and orientation 1 (horizontal) reveals the fill from the
        // leading edge in proportion to progress.
        Drawable[] drawableArr = {shapeDrawable, new ClipDrawable(shapeDrawable2, Gravity.START, 1)};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        // These ids tell ProgressBar which layer is the track and which one to clip by progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        setProgressDrawable(layerDrawable);
        setIndeterminate(false);
    }

    public void setMaxTime(float time) {
        // Seconds become whole milliseconds, truncated: 15.5 s gives a max of 15500; until this is
        // called the default max of 100 applies.
        setMax((int) (time * 1000.0f));
    }

    public void setTimeChanged(float changedTime) {
        int progress = getProgress();
        // Same unit as setMaxTime: 2.75 s becomes 2750, which on a 15500 max fills about 18
        // percent.
        int targetProgress = (int) (changedTime * 1000.0f);

        // Starting from getProgress means a call made mid-animation continues from where the bar
        // currently is, easing over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", progress, targetProgress);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setVisible(boolean value) {
        // GONE, not INVISIBLE, so a hidden bar takes no layout space.
        int visibility = View.GONE;
        if (value) {
            visibility = View.VISIBLE;
        }
        setVisibility(visibility);
    }
}
