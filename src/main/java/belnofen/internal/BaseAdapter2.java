/*
 * Abstract adapter base that passes null to PremiumUserEventType and sets DEFAULT_VALUE to 0.
 */
package belnofen.internal;

public abstract class BaseAdapter2 extends PremiumUserEventType implements AdapterContract {

  public static final int DEFAULT_VALUE = 0;


  protected BaseAdapter2() {
    super(null);
  }
}
