/*
 * Holds a NativeImageAdView as a RecyclerView item, with a typed final field for binding.
 */
package ad.banner;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final NativeImageAdView view;

    public CardViewHolder(NativeImageAdView view) {
        super(view);
        this.view = view;
    }
}
