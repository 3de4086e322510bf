/*
 * Declares five callbacks: open, close, dismiss, error and item click.
 */
package ad.banner;

public interface OptionsCallback {
    void onClose();

    void onDismiss();

    void onItemClick(int action, AdChoicesSelection selection);

    void onError();

    void onOpen();
}
