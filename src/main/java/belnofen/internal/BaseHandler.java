/*
 * Abstract handler base that passes null to PremiumUserEventType and sets DEFAULT_VALUE to 0.
 */
package belnofen.internal;

public abstract class BaseHandler extends PremiumUserEventType implements HandlerContract {

  public static final int DEFAULT_VALUE = 0;


  protected BaseHandler() {
    super(null);
  }
}
