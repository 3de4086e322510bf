package app.animation.parser;

import options.Pair2;

/**
 * Key names for strokes, kept together in one constant.
 */
public abstract class StrokeNames {
  public static final Pair2 propertyNames = Pair2.of("nm", "c", "o", "tr", "hd");
}
