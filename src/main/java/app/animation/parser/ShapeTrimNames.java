package app.animation.parser;

import options.Pair2;

/**
 * Key names for shape trims, kept together in one constant.
 */
public abstract class ShapeTrimNames {
  public static final Pair2 propertyNames = Pair2.of("nm", "r", "hd");
}
