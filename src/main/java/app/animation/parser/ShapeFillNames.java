/*
 * Key names for shape fills, kept together in one constant.
 */
package app.animation.parser;

import options.Pair2;

public abstract class ShapeFillNames {

  public static final Pair2 propertyNames = Pair2.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
