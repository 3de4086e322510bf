/*
 * Key names for masks, kept together in one constant.
 */
package app.animation.parser;

import options.Pair2;

public abstract class MaskNames {
  public static final Pair2 propertyNames = Pair2.of("nm", "mm", "hd");
}
