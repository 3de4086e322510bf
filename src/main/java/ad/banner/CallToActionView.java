/*
 * Builds a horizontal call-to-action bar: a square icon followed by a white label of up to five
 * lines, ellipsized at the end. The label sits on a rounded background that switches to black
 * while pressed. The icon and text views are public, so callers fill them after construction.
 */
package ad.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2;

public final class CallToActionView extends LinearLayout {
	public final TextView textView;
	public final AspectImageView iconView;

	public CallToActionView(Context context) {
		super(context);
		this.textView = new TextView(context);
		this.iconView = new AspectImageView(context);
		l_2 h = new l_2(context, false);
		int background = -1157627904;
		GradientDrawable normalDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{background, background});
		normalDrawable.setStroke(h.b(1.0F), background);
		normalDrawable.setCornerRadius(h.b(10.0F));
		// The same local is reused, so the pressed stroke and fill are both black.
		background = Color.BLACK;
		GradientDrawable pressedDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{background, background});
		pressedDrawable.setStroke(h.b(1.0F), background);
		pressedDrawable.setCornerRadius(h.b(10.0F));
		StateListDrawable drawable = new StateListDrawable();
		// StateListDrawable uses the first matching entry, and the wildcard matches every state,
		// so the pressed entry must be added before it.
		drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
		drawable.addState(StateSet.WILD_CARD, normalDrawable);
		int verticalPadding = h.b(6);
		int horizontalPadding = h.b(12);
		this.textView.setTextColor(Color.WHITE);
		this.textView.setTextSize(18);
		this.textView.setMaxLines(5);
		this.textView.setEllipsize(TextUtils.TruncateAt.END);
		int iconSize = l_2.d(32, context);
		setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		setBackgroundDrawable(drawable);
		setGravity(Gravity.CENTER_VERTICAL);
		setOrientation(LinearLayout.HORIZONTAL);
		l_2.p(iconView, "ctc_icon");
		// The icon gets a fixed square size, while the text only wraps its content.
		addView(iconView, iconSize, iconSize);
		l_2.p(textView, "ctc_text");
		// -2 is LayoutParams.WRAP_CONTENT for both dimensions.
		LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
		addView(textView, textParams);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Touches are never intercepted here, so they reach the child views.
		return false;
	}
}
