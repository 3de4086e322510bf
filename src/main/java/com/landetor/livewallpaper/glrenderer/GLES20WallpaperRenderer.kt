/*
 * Draws the video frame on OpenGL ES 2 with client-side vertex arrays: onSurfaceCreated builds the
 * program, looks up its attribute and uniform locations and creates the external texture that the
 * player's SurfaceTexture fills, and onDrawFrame then latches any pending frame and draws one
 * full-screen quad. The base class supplies the shared state used here: the interleaved vertices
 * buffer, the mvp and textureTransform matrices, and the frame flag set by onFrameAvailable.
 */
package com.landetor.livewallpaper.glrenderer

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import app.wallpaper.render.WallpaperFrameListener
import com.landetor.livewallpaper.R
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/** Renderer for devices with OpenGL ES 2 only (shaders raw/vertex_20 and raw/fragment_20). */
class GLES20WallpaperRenderer(context: Context) : GLWallpaperRenderer(context) {
    /**
     * These ids and locations belong to the current EGL context, and onSurfaceCreated fills them
     * again whenever a context is made.
     */
    private var program = 0
    private var textureId = 0
    private var positionLocation = 0
    private var texCoordLocation = 0
    private var mvpLocation = 0
    private var stMatrixLocation = 0

    override fun frameListener(): SurfaceTexture.OnFrameAvailableListener = WallpaperFrameListener(this, 0)

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = linkProgram(readShader(R.raw.vertex_20), readShader(R.raw.fragment_20))
        positionLocation = GLES20.glGetAttribLocation(program, "inPosition")
        texCoordLocation = GLES20.glGetAttribLocation(program, "inTexCoord")
        mvpLocation = GLES20.glGetUniformLocation(program, "mvp")
        stMatrixLocation = GLES20.glGetUniformLocation(program, "stMatrix")
        textureId = createExternalTexture()
        // The texture must exist before it is wrapped in a SurfaceTexture; any surface from an
        // earlier context is released first.
        attachSurfaceTexture(textureId)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        // Latching first makes textureTransform match the frame that is drawn, since both are
        // updated together.
        latchFrame()
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvp, 0)
        GLES20.glUniformMatrix4fv(stMatrixLocation, 1, false, textureTransform, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        vertices.position(0)
        // Each vertex holds x, y, u, v as four floats, so the stride is 16 bytes; moving to
        // position 2 points the second attribute at u of the first vertex.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(positionLocation)
        vertices.position(2)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        // Four strip vertices give two triangles that cover the clip space before mvp scales it.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)
    }

    companion object {
        /** The frame listener's entry for this renderer (type 0). */
        @JvmStatic
        fun handleFrameAvailable(renderer: GLES20WallpaperRenderer, surfaceTexture: SurfaceTexture) {
            renderer.onFrameAvailable()
        }
    }
}
