/*
 * Records a style index and italic flag starting at a text offset; CueBuilder.backspace may
 * decrement that offset.
 */
package app.subtitle;

public final class StyleRun {
   public final boolean italic;
   public int position;
   public final int style;

   public StyleRun(int style, boolean italic, int position) {
      this.style = style;
      this.italic = italic;
      this.position = position;
   }
}
