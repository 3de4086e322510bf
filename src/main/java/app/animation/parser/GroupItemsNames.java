/*
 * Key names for group items, kept together in one constant.
 */
package app.animation.parser;

import options.Pair2;

public abstract class GroupItemsNames {
  public static final Pair2 propertyNames = Pair2.of("nm", "hd", "it");
}
