package ad.banner;

import java.util.ArrayList;

/**
 * Result holding a list of nested items
 */
public final class ItemList extends AdResult {
	/**
	 * Direct children only; nested lists count as one item each.
	 */
	public final ArrayList<AdResult> items = new ArrayList<AdResult>();

	@Override
	public final int getCount() {
		return items.size();
	}
}
