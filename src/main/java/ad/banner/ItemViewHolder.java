package ad.banner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view holder for an item view
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Item view bound to this holder
	 */
	public final ItemView container;

	/**
	 * container is the same view as itemView, kept with its concrete type.
	 */
	public ItemViewHolder(ItemView view) {
		super(view);
		this.container = view;
	}
}
