/*
 * Feeds a list of CardModel items into a RecyclerView, creating one CardItemView per holder and
 * binding each position to its card and the shared click callback.
 */
package ad.banner;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter {
    public final SwitchingCallback clickListener;
    /**
     * Public and replaceable; by RecyclerView rules, any change must be followed by a notify call
     * so the count and bindings refresh.
     */
    public List<CardModel> items = new ArrayList();

    public CardAdapter(SwitchingCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new CardItemView(parent.getContext()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only ItemViewHolder instances.
        ItemViewHolder h = (ItemViewHolder) holder;
        CardModel item = this.items.get(position);
        CardItemView view = h.container;
        // Holders are recycled, so both the card and the listener are reset on every bind.
        view.setCard(item);
        view.setOnClickListeners(this.clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
