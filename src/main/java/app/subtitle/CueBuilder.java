/*
 * Accumulates text for a 32-character row, with style runs marking offsets where italic, style and
 * colour change. build turns it into a vc.b_2 with spans and a computed horizontal position.
 * Characters enter through appendChar and leave through backspace, which also shifts runs at the
 * old end. Earlier rows sit in completedLines and are joined with newlines ahead of the current
 * text.
 */
package app.subtitle;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.screens.PercentFormatter;

import java.util.ArrayList;

public final class CueBuilder {
   public int cellCount;
   public int column;
   public final ArrayList completedLines = new ArrayList();
   public int indentOffset;
   public int line;
   /**
    * Only mode 2 lets build choose a centre or end anchor automatically; mode 1 shifts lines of 7
    * or below up by cellCount - 1.
    */
   public int mode;
   public final StringBuilder text = new StringBuilder();
   public final ArrayList styleRuns = new ArrayList();

   public CueBuilder(int mode, int cellCount) {
      this.mode = mode;
      this.styleRuns.clear();
      this.completedLines.clear();
      this.text.setLength(0);
      this.line = 15;
      this.column = 0;
      this.indentOffset = 0;
      this.cellCount = cellCount;
   }

   public final void appendChar(char character) {
      // Characters past the 32nd are dropped silently.
      if (this.text.length() < 32) {
         this.text.append(character);
      }

   }

   // removes the last character and pulls back style runs that started at the old end
   public final void backspace() {
      int length = this.text.length();
      if (length > 0) {
         this.text.delete(length - 1, length);
         for (int index = this.styleRuns.size() - 1; index >= 0; index--) {
            StyleRun run = (StyleRun)this.styleRuns.get(index);
            // Runs are scanned from the end, and only those starting exactly at the old length
            // move back one. With "abc" and runs at 1 and 3, the run at 3 becomes 2 and the scan
            // stops at 1.
            if (run.position != length) {
               return;
            }

            run.position--;
         }
      }

   }

   public final vc.b_2 build(int positionAnchor) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      for (int index = 0; index < this.completedLines.size(); ++index) {
         builder.append((CharSequence)this.completedLines.get(index));
         builder.append('\n');
      }

      builder.append(this.buildText());
      // Null only when there are no completed rows and the current text is empty.
      if (builder.length() == 0) {
         return null;
      }

      // free cells before and after the text on a 32-column row
      int startPadding = this.column + this.indentOffset;
      // Length includes completed rows and their newlines. Example: column 4, no indent and 10
      // characters give end padding 32 - 4 - 10 = 18 and delta -14.
      int endPadding = 32 - startPadding - builder.length();
      int paddingDelta = startPadding - endPadding;
      // Integer.MIN_VALUE asks for an automatic anchor. In mode 2, a padding difference under 3 or
      // overflow centres (1), and more free space on the left anchors at the end (2). Every other
      // case anchors at the start (0).
      if (positionAnchor == Integer.MIN_VALUE) {
         if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
            positionAnchor = 1;
         } else if (this.mode == 2 && paddingDelta > 0) {
            positionAnchor = 2;
         } else {
            positionAnchor = 0;
         }
      }

      float position;
      if (positionAnchor != 1) {
         // Scales the anchor column into 0.1 to 0.9. In the example above, anchor 0 gives 4 / 32 *
         // 0.8 + 0.1 = 0.2. Column 20 with 8 characters gives end padding 4, anchor 2 and (32 - 4)
         // / 32 * 0.8 + 0.1 = 0.8.
         position = (float)(positionAnchor == 2 ? 32 - endPadding : startPadding) / 32.0F * 0.8F + 0.1F;
      } else {
         position = 0.5F;
      }

      int line = this.line;
      if (line > 7) {
         line -= 17;
      } else if (this.mode == 1) {
         line -= this.cellCount - 1;
      }

      return new vc.b_2(builder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F);
   }

   public final SpannableString buildText() {
      SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
      int length = builder.length();
      int italicStart = -1;
      int styleStart = -1;
      int color = -1;
      int nextColor = -1;
      int index = 0;
      int colorStart = 0;
      boolean styled = false;

      // Each run covers its position up to the next run's position, or up to the text end for the
      // last run, so runs are expected in increasing position order.
      while(index < this.styleRuns.size()) {
         StyleRun run = (StyleRun)this.styleRuns.get(index);
         boolean italic = run.italic;
         int style = run.style;
         // style 8 keeps the current style and colour
         if (style != 8) {
            // Style 7 opens the style span and keeps the colour; any other style except 8 closes
            // it and takes its colour from StyleColors.COLORS.
            styled = style == 7;
            if (style != 7) {
               nextColor = StyleColors.COLORS[style];
            }
         }

         int start = run.position;
         ++index;
         int nextStart = index < this.styleRuns.size() ? ((StyleRun)this.styleRuns.get(index)).position : length;
         // A zero-length run is skipped, but its style and colour choice carry into the next run;
         // its italic flag does not.
         if (start == nextStart) {
            continue;
         }

         // A span opens at the first run that turns its attribute on and closes at the first that
         // turns it off; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
         if (italicStart != -1 && !italic) {
            PercentFormatter.applySpan(builder, italicStart, start, 33);
            italicStart = -1;
         } else if (italicStart == -1 && italic) {
            italicStart = start;
         }

         if (styleStart != -1 && !styled) {
            PercentFormatter.applyStyleSpan(2, builder, styleStart, start, 33);
            styleStart = -1;
         } else if (styleStart == -1 && styled) {
            styleStart = start;
         }

         // -1 means no colour span is open, so the first colour change only records where the
         // colour starts.
         if (nextColor != color) {
            if (color != -1) {
               builder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
            }

            color = nextColor;
            colorStart = start;
         }
      }

      // Spans still open after the last run are closed at the text end unless they would be empty.
      if (italicStart != -1 && italicStart != length) {
         PercentFormatter.applySpan(builder, italicStart, length, 33);
      }

      if (styleStart != -1 && styleStart != length) {
         PercentFormatter.applyStyleSpan(2, builder, styleStart, length, 33);
      }

      if (colorStart != length && color != -1) {
         builder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
      }

      return new SpannableString(builder);
   }

   /**
    * A builder holding only style runs counts as not empty here, even though build returns null
    * for it.
    */
   public final boolean isEmpty() {
      boolean empty;
      if (this.styleRuns.isEmpty() && this.completedLines.isEmpty() && this.text.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }
}
