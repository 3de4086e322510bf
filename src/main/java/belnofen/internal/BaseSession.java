/*
 * Abstract session base whose no-argument constructor calls AbstractSession with null and false.
 */
package belnofen.internal;

import ads_mobile_sdk.AbstractSession;

public abstract class BaseSession extends AbstractSession {
    public BaseSession() {
        super(null, false);
    }
}
