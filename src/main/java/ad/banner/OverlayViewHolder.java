/*
 * Wraps an OverlayView as a RecyclerView item, with a typed reference for binding.
 */
package ad.banner;

import androidx.recyclerview.widget.RecyclerView;

public final class OverlayViewHolder extends RecyclerView.ViewHolder {
    public final OverlayView overlay;

    public OverlayViewHolder(OverlayView overlay) {
        super(overlay);
        this.overlay = overlay;
    }
}
