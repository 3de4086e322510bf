/*
 * Turns an in-memory image input into a decode result without suspending: the continuation is
 * never used and the result is returned directly. Bitmap and Drawable inputs give a
 * DrawableResult; byte arrays and ByteBuffers give a SourceResult wrapping a t_2 built with
 * options.fileSystem. Every branch marks the data source as M4.h_2.MEMORY, and an input that does
 * not match kind throws ClassCastException.
 */
package app.image.decode;

import app.imageload.ActionHandlers;
import app.lifecycle.wait.ColorUtils;
import M4.t_2;
import fl.F_2;
import image.options.ImageRequestDefaults;
import image.options.RequestOptions;
import imageloader.SizedImage;
import imageloader.Utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

// kind selects the input type: 0 Bitmap, 1 byte[], 2 ByteBuffer, otherwise Drawable.
public final class ImageSourceDecoder implements Decoder2 {

    public final int kind;
    public final Object input;
    public final RequestOptions options;

    public ImageSourceDecoder(Object obj, RequestOptions options, int i) {
        this.kind = i;
        this.input = obj;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation continuation) {
        Object sourceResult;
        DrawableResult drawableResult;
        int i = this.kind;
        RequestOptions options = this.options;
        Object obj = this.input;
        switch (i) {
            case 0:
                Resources resources = options.context.getResources();
                // The Bitmap is wrapped in a BitmapDrawable with the context's resources; false
                // goes where the Drawable branch passes its conversion flag.
                SizedImage sd = Utils.fromDrawable(new BitmapDrawable(resources, (Bitmap) obj));
                M4.h_2 dataSource = M4.h_2.MEMORY;
                drawableResult = new DrawableResult(sd, false, dataSource);
                break;
            case 1:
                byte[] bytes = (byte[]) obj;
                fl.h_2 buffer = new fl.h_2();
                // The array is passed to M of a fresh fl.h_2, and that object becomes the t_2
                // source, with null as the third argument.
                buffer.M(bytes);
                t_2 source = new t_2(buffer, options.fileSystem, null);
                M4.h_2 dataSource2 = M4.h_2.MEMORY;
                sourceResult = new SourceResult(source, null, dataSource2);
                // Returns here instead of reaching the shared return, which only carries a
                // DrawableResult.
                return sourceResult;
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // Reads go through a slice, so the caller's buffer keeps its own position; the
                // original buffer is also wrapped in M4.f_2 as the third t_2 argument.
                ByteBufferSource bufferSource = new ByteBufferSource(byteBuffer);
                F_2 bufferedSource = fl.b_2.c(bufferSource);
                fl.o fileSystem = options.fileSystem;
                M4.f_2 byteBufferMetadata = new M4.f_2(byteBuffer);
                t_2 source2 = new t_2(bufferedSource, fileSystem, byteBufferMetadata);
                M4.h_2 dataSource3 = M4.h_2.MEMORY;
                sourceResult = new SourceResult(source2, null, dataSource3);
                return sourceResult;
            default:
                Bitmap.Config[] configs = ColorUtils.BITMAP_CONFIGS;
                Drawable drawable = (Drawable) obj;
                // Only VectorDrawable or Z3.n inputs are rasterised through
                // ActionHandlers.toBitmap with the options' bitmap config, size, scale and
                // allowInexactSize; z then goes into DrawableResult, so it is true only when that
                // conversion happened.
                boolean z = (drawable instanceof VectorDrawable) || (drawable instanceof Z3.n);
                if (z) {
                    drawable = new BitmapDrawable(options.context.getResources(), ActionHandlers.toBitmap(drawable, ImageRequestDefaults.bitmapConfig(options), options.size, options.scale, options.allowInexactSize));
                }
                SizedImage sd2 = Utils.fromDrawable(drawable);
                M4.h_2 dataSource4 = M4.h_2.MEMORY;
                drawableResult = new DrawableResult(sd2, z, dataSource4);
                break;
        }
        return drawableResult;
    }
}
