/*
 * Holds one static l_2, built at class load around ContentLambda.INSTANCE.
 */
package app.offer;

import runtime.util.l_2;

public abstract class ComposableHolder {
    public static final l_2 contentLambda = new l_2(2005528669, ContentLambda.INSTANCE, false);
}
