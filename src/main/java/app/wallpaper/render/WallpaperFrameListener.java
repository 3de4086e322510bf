/*
 * Passes new-frame events from a SurfaceTexture to a wallpaper renderer. The integer type chosen
 * at construction picks whether the GLES 2.0 or the GLES 3.0 frame handler runs. The stored
 * renderer must be an instance of the class that type selects, because the listener casts it on
 * every frame.
 */
package app.wallpaper.render;

import android.graphics.SurfaceTexture;

import com.landetor.livewallpaper.glrenderer.GLES20WallpaperRenderer;
import com.landetor.livewallpaper.glrenderer.GLES30WallpaperRenderer;
import com.landetor.livewallpaper.glrenderer.GLWallpaperRenderer;

public final class WallpaperFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Type 0 selects the GLES 2.0 handler, and any other value selects the GLES 3.0 handler.
     */
    public final int rendererType;
    public final GLWallpaperRenderer renderer;

    public WallpaperFrameListener(GLWallpaperRenderer renderer, int rendererType) {
        this.rendererType = rendererType;
        this.renderer = renderer;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture it) {
        switch (this.rendererType) {
            case 0:
                // If rendererType is 0 but the renderer is not a GLES20WallpaperRenderer, this
                // cast throws ClassCastException on the first frame.
                GLES20WallpaperRenderer.handleFrameAvailable((GLES20WallpaperRenderer) this.renderer, it);
                return;
            // Every non-zero type, including ones beyond 1, goes to the GLES 3.0 renderer, so the
            // renderer must be a GLES30WallpaperRenderer.
            default:
                GLES30WallpaperRenderer.handleFrameAvailable((GLES30WallpaperRenderer) this.renderer, it);
                return;
        }
    }
}
