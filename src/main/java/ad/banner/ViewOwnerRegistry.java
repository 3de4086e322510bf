package ad.banner;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import vh.ViewOwner;

/**
 * Registry keeping weak references to the {@link ViewOwner} registered for a view.
 */
public abstract class ViewOwnerRegistry {
	/**
	 * Keys are weak, so an entry goes away once its view is collected; values are weak too, so the
	 * registry never keeps an owner alive.
	 */
	public static final WeakHashMap<View, WeakReference<ViewOwner>> owners =
		new WeakHashMap<View, WeakReference<ViewOwner>>();

	/**
	 * Registers the owner for the view, releasing the owner registered before
	 */
	public static void attach(ViewGroup view, ViewOwner owner) {
		// Drops an entry left by this owner (or a collected one) before the view's previous owner
		// is released and replaced.
		removeEntry(owner);
		WeakReference<ViewOwner> weakRef = owners.get(view);
		if (weakRef != null) {
			ViewOwner adOwner = weakRef.get();
			if (adOwner != null) {
				adOwner.release();
			}
		}
		owners.put(view, new WeakReference<ViewOwner>(owner));
	}

	/**
	 * Removes the first entry whose owner was collected or is the given owner
	 */
	public static void removeEntry(ViewOwner model) {
		// Returns right after the single removal, so the entry set is never iterated again after
		// it has changed.
		for (Map.Entry<View, WeakReference<ViewOwner>> entry : owners.entrySet()) {
			View view = entry.getKey();
			WeakReference<ViewOwner> weakRef = entry.getValue();
			if (weakRef == null) continue;
			ViewOwner owner = weakRef.get();
			if (owner == null || owner == model) {
				owners.remove(view);
				return;
			}
		}
	}
}
