/*
 * Abstract listener base that passes null to PremiumUserEventType and sets DEFAULT_VALUE to 0.
 */
package belnofen.internal;

public abstract class BaseListener extends PremiumUserEventType implements ListenerContract {

  public static final int DEFAULT_VALUE = 0;


  protected BaseListener() {
    super(null);
  }
}
