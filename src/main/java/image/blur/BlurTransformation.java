/*
 * Picasso transformation that shrinks a bitmap by an integer sampling factor and then blurs it.
 * transform draws the source scaled down into a new ARGB_8888 bitmap and asks n.r to blur it. If
 * n.r throws RSRuntimeException, a two-pass stack blur runs on the CPU instead. The horizontal
 * pass writes into three channel arrays, and the vertical pass writes back into the pixel array.
 * The source is recycled and the smaller bitmap is returned, while key names both settings for
 * caching.
 */
package image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.squareup.picasso.Transformation;

import app.ui.util2.n;

import java.lang.reflect.Array;

/**
 * Blur transformation of a bitmap.
 *
 */
public final class BlurTransformation implements Transformation {
    public final Context appContext;
    public final int radius;
    public final int sampling;

    /**
     * Create a transformation that blurs a bitmap.
     *
     * @param context  A context; its application context is kept.
     * @param radius   The radius in pixels.
     * @param sampling The sampling or scale.
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        super();
        // Only the application context is stored; the context passed in is not kept.
        this.appContext = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public final String key() {
        // Picasso caches by this key, so it must change whenever radius or sampling does; radius
        // 25 with sampling 2 gives BlurTransformation(radius=25, sampling=2).
        final StringBuilder sb = new StringBuilder("BlurTransformation(radius=");
        sb.append(radius);
        sb.append(", sampling=");
        sb.append(sampling);
        sb.append(')');

        return sb.toString();
    }

	@Override
    public final Bitmap transform(final Bitmap bitmap) {
        final int radius = this.radius;

		// This uses integer division, so sampling must be at least 1. A 101x50 source with
		// sampling 2 gives 50x25. A side shorter than sampling gives 0, which createBitmap
		// rejects.
		final int w2 = bitmap.getWidth() / this.sampling;
		final int h2 = bitmap.getHeight() / this.sampling;

		final Bitmap scaledBitmap = Bitmap.createBitmap(w2, h2, Bitmap.Config.ARGB_8888);

		final Canvas canvas = new Canvas(scaledBitmap);
		// Scaling the canvas by 1/sampling makes the full-size source, drawn at the origin,
		// exactly fill the smaller bitmap.
		canvas.scale((float) (1D / this.sampling), (float) (1D / this.sampling));

		final Paint paint = new Paint();
		paint.setFlags(2);
		canvas.drawBitmap(bitmap, 0F, 0F, paint);

		// Whichever path runs, the bitmap returned is scaledBitmap, so both n.r and the fallback
		// must leave their blur in that bitmap.
		Bitmap resultBitmap = scaledBitmap;

        try {
			n.r(this.appContext, scaledBitmap, radius);
		} catch (final RSRuntimeException e) {
			// RenderScript failed: blur on the CPU with a stack blur instead
			if (radius < 1) {
				// Without a usable radius the scaled bitmap is returned unblurred.
				resultBitmap = scaledBitmap;
			} else {
				final int width = scaledBitmap.getWidth();
				final int height = scaledBitmap.getHeight();
				final int[] pixels = new int[(width * height)];
				scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
				final int widthMax = width - 1;
				final int heightMax = height - 1;
				// div is the window width 2r+1 and divSum is r+1. The triangular weights 1..r+1..1
				// add up to divSum squared; with r = 2 they are 1,2,3,2,1, which sum to 9.
				final int div = radius + radius + 1;
				final int[] reds = new int[(width * height)];
				final int[] greens = new int[(width * height)];
				final int[] blues = new int[(width * height)];
				final int[] bounds = new int[Math.max(width, height)];
				final int divSum = ((div + 1) >> 1);
				final int[] divided = new int[(divSum * divSum * 256)];
				final int divSumSquared = divSum * divSum;
				// Lookup table that turns a weighted channel sum into an average. The largest
				// possible sum, 255 times divSum squared, fits in 256 times divSum squared
				// entries. With r = 2, a flat channel of 100 sums to 900, and divided[900] is 100.
				for (int i = 0; i < divSumSquared * 256; i++) {
					divided[i] = i / divSumSquared;
				}
				// Circular buffer of div RGB triples holding the window's current samples; both
				// passes reuse it and refill it at the start of each row or column.
				final int[][] stack = ((int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3}));
				final int weightBase = radius + 1;
				int index = 0;
				int rowStart = 0;
				// Horizontal pass
				for (int y = 0; y < height; y++) {
					int redSum = 0;
					int greenSum = 0;
					int blueSum = 0;
					int redOutSum = 0;
					int greenOutSum = 0;
					int blueOutSum = 0;
					int redInSum = 0;
					int greenInSum = 0;
					int blueInSum = 0;
					// Primes the window for one row. Positions left of 0 clamp to the first pixel
					// and positions past widthMax clamp to the last. The centre and left half go
					// into outSum, the right half into inSum, and sum collects each sample times
					// its weight.
					for (int i = -radius; i <= radius; i++) {
						final int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
						final int[] entry = stack[i + radius];
						// These are bits 16-23, 8-15 and 0-7 of the pixel, which are the red,
						// green and blue channels.
						entry[0] = (pixel & 16711680) >> 16;
						entry[1] = (pixel & 65280) >> 8;
						entry[2] = pixel & 255;
						final int weight = weightBase - Math.abs(i);
						redSum += entry[0] * weight;
						greenSum += entry[1] * weight;
						blueSum += entry[2] * weight;
						if (i > 0) {
							redInSum += entry[0];
							greenInSum += entry[1];
							blueInSum += entry[2];
						} else {
							redOutSum += entry[0];
							greenOutSum += entry[1];
							blueOutSum += entry[2];
						}
					}
					int stackPointer = radius;
					for (int x = 0; x < width; x++) {
						reds[index] = divided[redSum];
						greens[index] = divided[greenSum];
						blues[index] = divided[blueSum];
						// Sliding one step drops one unit of weight from every sample in the left
						// half. The oldest entry then leaves outSum and is overwritten by the
						// pixel entering on the right, and adding inSum raises the right half by
						// one unit.
						redSum -= redOutSum;
						greenSum -= greenOutSum;
						blueSum -= blueOutSum;
						final int[] start = stack[((stackPointer - radius) + div) % div];
						redOutSum -= start[0];
						greenOutSum -= start[1];
						blueOutSum -= start[2];
						if (y == 0) {
							// The right-edge indices are the same for every row, so they are
							// computed on the first row, clamped to widthMax, and cached.
							bounds[x] = Math.min((x + radius) + 1, widthMax);
						}
						final int pixel = pixels[rowStart + bounds[x]];
						start[0] = (pixel & 16711680) >> 16;
						start[1] = (pixel & 65280) >> 8;
						start[2] = pixel & 255;
						redInSum += start[0];
						greenInSum += start[1];
						blueInSum += start[2];
						redSum += redInSum;
						greenSum += greenInSum;
						blueSum += blueInSum;
						// Advancing the pointer moves the new centre sample from the incoming half
						// to the outgoing half, which keeps each partial sum matched to its side
						// of the window.
						stackPointer = ((stackPointer + 1) % div) % div;
						final int[] next = stack[stackPointer % div];
						redOutSum += next[0];
						greenOutSum += next[1];
						blueOutSum += next[2];
						redInSum -= next[0];
						greenInSum -= next[1];
						blueInSum -= next[2];
						index++;
					}
					rowStart += width;
				}
				// Vertical pass
				for (int x = 0; x < width; x++) {
					int i = -radius;
					// offset starts r rows above the top, and Math.max clamps those reads to row
					// 0. offset stops growing once it reaches the last row, so short columns
					// repeat the bottom pixel.
					int offset = i * width;
					int redSum = 0;
					int greenSum = 0;
					int blueSum = 0;
					int redOutSum = 0;
					int greenOutSum = 0;
					int blueOutSum = 0;
					int redInSum = 0;
					int greenInSum = 0;
					int blueInSum = 0;
					for (; i <= radius; i++) {
						final int position = Math.max(0, offset) + x;
						final int[] entry = stack[i + radius];
						entry[0] = reds[position];
						entry[1] = greens[position];
						entry[2] = blues[position];
						final int weight = weightBase - Math.abs(i);
						redSum += reds[position] * weight;
						greenSum += greens[position] * weight;
						blueSum += blues[position] * weight;
						if (i > 0) {
							redInSum += entry[0];
							greenInSum += entry[1];
							blueInSum += entry[2];
						} else {
							redOutSum += entry[0];
							greenOutSum += entry[1];
							blueOutSum += entry[2];
						}
						if (i < heightMax) {
							offset += width;
						}
					}
					int stackPointer = radius;
					int target = x;
					for (int y = 0; y < height; y++) {
						// Each pixel keeps its top byte, the alpha channel in ARGB_8888, and only
						// the colour channels are replaced with blurred values.
						pixels[target] = (divided[redSum] << 16) | (pixels[target] & -16777216) | (divided[greenSum] << 8) | divided[blueSum];
						redSum -= redOutSum;
						greenSum -= greenOutSum;
						blueSum -= blueOutSum;
						final int[] start = stack[((stackPointer - radius) + div) % div];
						redOutSum -= start[0];
						greenOutSum -= start[1];
						blueOutSum -= start[2];
						if (x == 0) {
							// Cached on the first column as row offsets: the row r+1 below y,
							// clamped to the last row, times width.
							bounds[y] = Math.min(y + weightBase, heightMax) * width;
						}
						final int source = bounds[y] + x;
						start[0] = reds[source];
						start[1] = greens[source];
						start[2] = blues[source];
						redInSum += start[0];
						greenInSum += start[1];
						blueInSum += start[2];
						redSum += redInSum;
						greenSum += greenInSum;
						blueSum += blueInSum;
						stackPointer = (stackPointer + 1) % div;
						final int[] next = stack[stackPointer];
						redOutSum += next[0];
						greenOutSum += next[1];
						blueOutSum += next[2];
						redInSum -= next[0];
						greenInSum -= next[1];
						blueInSum -= next[2];
						target += width;
					}
				}
				// Writes the blurred pixels back into scaledBitmap, the bitmap that is returned
				// below.
				scaledBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			}
		}

        // The source is recycled because a different bitmap is returned, as Picasso's
        // Transformation contract expects, so callers must not use it afterwards.
        bitmap.recycle();
        return resultBitmap;
    }
}
