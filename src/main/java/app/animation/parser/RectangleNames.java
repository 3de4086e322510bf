/*
 * Key names for rectangles, kept together in one constant.
 */
package app.animation.parser;

import options.Pair2;

public abstract class RectangleNames {
  public static final Pair2 propertyNames = Pair2.of("nm", "p", "s", "r", "hd");
}
