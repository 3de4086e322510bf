/*
 * Handles window insets for a layout with four edge views around a content frame. The listener
 * reads the combined system-bar and display-cutout insets and sizes the side views' widths and the
 * top and bottom views' heights to match. It then sets the content frame's margins to all four
 * insets, forwards the original insets to the inner content view and consumes them.
 */
package ad.banner;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import ad.insets.InsetViews;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final SwitchingCallback holder;

    public InsetsListener(SwitchingCallback switchingCallback) {
        this.holder = switchingCallback;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        SwitchingCallback callback = this.holder;
        InsetViews insetViews = (InsetViews) callback.first;
        // WindowInsets.Type and getInsets(int) need API level 30 or higher.
        Insets insets = windowInsets.getInsets(WindowInsets.Type.displayCutout() | WindowInsets.Type.systemBars());
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        // All-zero insets reuse the shared EMPTY instance rather than allocating.
        InsetValues values = (left == 0 && top == 0 && right == 0 && bottom == 0) ? InsetValues.EMPTY : new InsetValues(left, top, right, bottom);
        View view2 = insetViews.rightView;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view2.getLayoutParams();
        layoutParams.width = values.right;
        view2.setLayoutParams(layoutParams);
        View view3 = insetViews.bottomView;
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view3.getLayoutParams();
        layoutParams2.height = values.bottom;
        // The bottom bar spans only between the side insets, so corners belong to the side views;
        // for example, left 0, right 48 and bottom 24 give a height of 24 and a right margin of
        // 48.
        layoutParams2.leftMargin = Math.max(values.left, 0);
        layoutParams2.rightMargin = Math.max(values.right, 0);
        view3.setLayoutParams(layoutParams2);
        View view4 = insetViews.leftView;
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) view4.getLayoutParams();
        layoutParams3.width = values.left;
        view4.setLayoutParams(layoutParams3);
        View view5 = insetViews.topView;
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) view5.getLayoutParams();
        layoutParams4.height = values.top;
        layoutParams4.leftMargin = Math.max(values.left, 0);
        layoutParams4.rightMargin = Math.max(values.right, 0);
        view5.setLayoutParams(layoutParams4);
        // The second element of the holder is the content frame, padded by all four insets; for
        // example, top 80 and bottom 48 give margins of 80 and 48.
        View view6 = (FrameLayout) callback.second;
        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) view6.getLayoutParams();
        layoutParams5.topMargin = values.top;
        layoutParams5.leftMargin = values.left;
        layoutParams5.rightMargin = values.right;
        layoutParams5.bottomMargin = values.bottom;
        view6.setLayoutParams(layoutParams5);
        View view7 = insetViews.content.view;
        if (view7 != null) {
            // The unconsumed original insets are passed on so the inner content view still sees
            // the full values.
            view7.dispatchApplyWindowInsets(windowInsets);
        }
        view.invalidate();
        // Returning CONSUMED stops the framework from dispatching insets to the view's children,
        // so the call above is the only way they reach the content.
        return WindowInsets.CONSUMED;
    }
}
