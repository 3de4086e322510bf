package ad.banner;

/**
 * Callback invoked for an action
 */
public interface ActionListener {
	/**
	 * Called when the action fires.
	 */
	public abstract void onAction();
}
