/*
 * Lookup table indexed by NavGraphType ordinal and sized to the enum; only index 1 is set to 1,
 * and the rest stay 0.
 */
package app.ui.handlers;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$app$ui$handlers$NavGraphType;

   static {
      int[] mapping = new int[NavGraphType.values().length];
      // NoSuchFieldError is caught so class loading still succeeds if the enum constant is missing
      // at runtime.
      try {
         NavGraphType graph = NavGraphType.CategoriesNavGraph;
         mapping[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$app$ui$handlers$NavGraphType = mapping;
   }
}
