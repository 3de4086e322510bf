/*
 * Backs an AdChoices list in one of two modes chosen by the constructor: mode 0 shows OptionItem
 * rows, and mode 1 shows MediationMarker entries. Count, item and id lookups read the shared items
 * list by position the same way in both modes. getView builds a new view on every call and never
 * reuses convertView. Mode 1 draws ButtonItem entries as tappable buttons and TextItem entries as
 * non-interactive text, with the first row getting rounded top corners. Any other marker type is
 * logged and yields a null view.
 */
package ad.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import ad.options.OptionItem;
import ads.gesture.ItemClickListener;
import ads.listener.ClickHandler;
import belnofen.internal.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AdChoicesAdapter extends BaseAdapter {
    // 0: option item list, 1: AdChoices button/text items
    public final int mode;
    /**
     * Holds OptionItem elements in mode 0 and MediationMarker elements in mode 1; the no-arg
     * constructor leaves it null, so it has to be assigned before the adapter is queried.
     */
    public ArrayList items;
    /**
     * Stores the WeakReference passed to the mode 1 constructor, typed as Object; it stays null in
     * mode 0.
     */
    public Object owner;

    public AdChoicesAdapter() {
        this.mode = 0;
    }

    /**
     * Selects mode 1, so every element of items is treated as a MediationMarker in getView.
     */
    public AdChoicesAdapter(ArrayList items, WeakReference target) {
        this.mode = 1;
        this.items = items;
        this.owner = target;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
                // In mode 0 each element is cast to OptionItem, so a list holding any other type
                // throws ClassCastException here.
                return (OptionItem) this.items.get(position);
            default:
                return this.items.get(position);
        }
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                // Ids are plain positions in both modes, so they are not stable across changes to
                // items.
                return position;
            default:
                return position;
        }
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View textView;
        switch (this.mode) {
            case 0:
                // A fresh OptionItemView per call keeps row state from leaking between positions,
                // at the cost of no view recycling.
                OptionItemView optionItemView = new OptionItemView(parent.getContext());
                OptionItem optionItem = (OptionItem) this.items.get(position);
                optionItemView.setData(optionItem);
                optionItemView.setOnClickListener(new ClickHandler(6, this, optionItem));
                return optionItemView;
            default:
                // Each row's listener captures this adapter and its position, so a tap can be
                // mapped back to the item at that index.
                ItemClickListener itemClickListener = new ItemClickListener(this, position, 1);
                MediationMarker item = (MediationMarker) this.items.get(position);
                if (item instanceof ButtonItem) {
                    String str = ((ButtonItem) item).entry.label;
                    boolean z = position == 0;
                    Context context = parent.getContext();
                    Button textButton = new Button(context);
                    textButton.setOnClickListener(itemClickListener);
                    // Only the start and end padding are replaced; top and bottom keep the
                    // button's default values.
                    int a = (int) DensityUtils.toPixels(context, 1, 24);
                    textButton.setPadding(a, textButton.getPaddingTop(), a, textButton.getPaddingBottom());
                    textButton.setAllCaps(false);
                    // Clearing the state list animator drops the theme's default press animation,
                    // so only the background below reacts to touches.
                    textButton.setStateListAnimator(null);
                    textButton.setLines(1);
                    textButton.setTextColor(-16777216);
                    textButton.setEllipsize(TextUtils.TruncateAt.END);
                    textButton.setTypeface(null, 0);
                    textButton.setGravity(8388627);
                    textButton.setLayoutParams(new androidx.recyclerview.widget.v0_2(-1, -2));
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    GradientDrawable gradientDrawable = new GradientDrawable(orientation, new int[]{-1, -1});
                    GradientDrawable gradientDrawable2 = new GradientDrawable(orientation, new int[]{-3158065, -3158065});
                    // Only the first row gets rounded top corners
                    if (z) {
                        int a2 = (int) DensityUtils.toPixels(context, 1, 8);
                        float f = a2;
                        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so the four leading values round only the top two corners.
                        float[] fArr = {f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f};
                        gradientDrawable.setCornerRadii(fArr);
                        gradientDrawable2.setCornerRadii(fArr);
                    }
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // The pressed state is added before the wildcard because StateListDrawable
                    // uses the first matching entry, and a wildcard listed first would match every
                    // state.
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable2);
                    stateListDrawable.addState(StateSet.WILD_CARD, gradientDrawable);
                    // Ripple colours follow the same order as the drawable states: the pressed
                    // colour first, then the wildcard fallback.
                    ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, StateSet.WILD_CARD}, new int[]{com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.c(-3158065), com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.c(-1)});
                    textButton.setBackground(new RippleDrawable(colorStateList, stateListDrawable, null));
                    textButton.setText(str);
                    return textButton;
                }
                if (item instanceof TextItem) {
                    String str2 = ((TextItem) item).text;
                    boolean z2 = position == 0;
                    Context context2 = parent.getContext();
                    TextView textView2 = new TextView(context2);
                    int a3 = (int) DensityUtils.toPixels(context2, 1, 24);
                    int a4 = (int) DensityUtils.toPixels(context2, 1, 14);
                    int a5 = (int) DensityUtils.toPixels(context2, 1, 8);
                    // Disabling and making the view non-clickable keeps text rows from reacting to
                    // taps.
                    textView2.setClickable(false);
                    textView2.setEnabled(false);
                    textView2.setPadding(a3, a4, a3, a5);
                    textView2.setTextColor(-9602939);
                    textView2.setTypeface(null, 0);
                    textView2.setTextSize(13.0f);
                    textView2.setGravity(8388611);
                    textView2.setLayoutParams(new androidx.recyclerview.widget.v0_2(-1, -2));
                    GradientDrawable gradientDrawable3 = new GradientDrawable();
                    gradientDrawable3.setColor(-1);
                    if (z2) {
                        int a6 = (int) DensityUtils.toPixels(context2, 1, 8);
                        float f2 = a6;
                        gradientDrawable3.setCornerRadii(new float[]{f2, f2, f2, f2, 0.0f, 0.0f, 0.0f, 0.0f});
                    }
                    textView2.setBackground(gradientDrawable3);
                    textView2.setText(str2);
                    textView = textView2;
                } else {
                    // An unrecognised marker is logged, and null is returned as the row view.
                    AdLog.error(null, "AdChoicesOptionsView: Unknown subtype of AdChoicesItem - ".concat(item.getClass().getName()));
                    textView = null;
                }
                return textView;
        }
    }
}
