/*
 * Abstract view holder base that passes null to PremiumUserEventType and sets DEFAULT_VALUE to 0.
 */
package belnofen.internal;

public abstract class BaseViewHolder extends PremiumUserEventType implements ViewHolderContract {

  public static final int DEFAULT_VALUE = 0;


  protected BaseViewHolder() {
    super(null);
  }
}
