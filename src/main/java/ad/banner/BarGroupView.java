/*
 * Lays out a horizontal row of AdTimerProgressBar views that share the width through equal
 * weights. Each call to setCountBars appends bars to both the child views and the bars list, so
 * later calls add to the row rather than replace it. setBarMaxTime addresses bars by the order in
 * which they were added.
 */
package ad.banner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class BarGroupView extends LinearLayout {
    public final ArrayList bars;
    public final BarConfig dimens;

    public BarGroupView(Context context) {
        super(context);
        this.dimens = new BarConfig(context);
        // Orientation 0 is LinearLayout.HORIZONTAL, which places the bars side by side.
        this.setOrientation(0);
        this.bars = new ArrayList();
    }

    public void setCountBars(int count) {
        for (int index = 0; index < count; ++index) {
            View bar;
            bar = new AdTimerProgressBar(this.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2, 1.0F);
            // Every bar except the last gets spacing at its end
            if (count > 1 && index != count - 1) {
                int spacingIndex = BarConfig.spacingIndex;
                params.setMarginEnd(this.dimens.sizes.get(spacingIndex));
            }
            bar.setLayoutParams(params);
            this.bars.add(bar);
            this.addView(bar);
        }
    }

    /**
     * barIndex must be below the number of bars already added, or the list lookup throws.
     */
    public final void setBarMaxTime(int barIndex, float maxTime) {
        ((AdTimerProgressBar)this.bars.get(barIndex)).setMaxTime(maxTime);
    }
}
