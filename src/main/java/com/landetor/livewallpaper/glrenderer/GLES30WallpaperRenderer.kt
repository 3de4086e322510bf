/*
 * Draws the video frame on OpenGL ES 3 from a vertex array object that records the quad's buffer
 * and attribute layout once, in onSurfaceCreated, so onDrawFrame only sets the uniforms, binds the
 * external texture and the vertex array, and draws. As with the ES 2 renderer, the base class owns
 * the vertices, the matrices and the SurfaceTexture, and latchFrame at the start of each draw
 * picks up a frame reported by onFrameAvailable.
 */
package com.landetor.livewallpaper.glrenderer

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES30
import app.wallpaper.render.WallpaperFrameListener
import com.landetor.livewallpaper.R
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/** Renderer for OpenGL ES 3 devices (shaders raw/vertex_30 and raw/fragment_30); the quad lives in a vertex array object. */
class GLES30WallpaperRenderer(context: Context) : GLWallpaperRenderer(context) {
    private var program = 0
    private var textureId = 0
    private var vertexArray = 0
    private var mvpLocation = 0
    private var stMatrixLocation = 0

    override fun frameListener(): SurfaceTexture.OnFrameAvailableListener = WallpaperFrameListener(this, 1)

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = linkProgram(readShader(R.raw.vertex_30), readShader(R.raw.fragment_30))
        mvpLocation = GLES30.glGetUniformLocation(program, "mvp")
        stMatrixLocation = GLES30.glGetUniformLocation(program, "stMatrix")
        val positionLocation = GLES30.glGetAttribLocation(program, "inPosition")
        val texCoordLocation = GLES30.glGetAttribLocation(program, "inTexCoord")

        // One array serves both generate calls; the vertex array id is saved before the buffer id
        // overwrites it.
        val ids = IntArray(1)
        GLES30.glGenVertexArrays(1, ids, 0)
        vertexArray = ids[0]
        GLES30.glBindVertexArray(vertexArray)
        GLES30.glGenBuffers(1, ids, 0)
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, ids[0])
        vertices.position(0)
        // Sixteen floats of four bytes each give 64 bytes; the data is copied into the GL buffer,
        // so the attribute pointers below take byte offsets into it.
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, vertices.capacity() * 4, vertices, GLES30.GL_STATIC_DRAW)
        GLES30.glVertexAttribPointer(positionLocation, 2, GLES30.GL_FLOAT, false, 16, 0)
        GLES30.glEnableVertexAttribArray(positionLocation)
        // Texture coordinates start 8 bytes, two floats, into each 16-byte vertex.
        GLES30.glVertexAttribPointer(texCoordLocation, 2, GLES30.GL_FLOAT, false, 16, 8)
        GLES30.glEnableVertexAttribArray(texCoordLocation)
        // Unbinding keeps later buffer or attribute calls from changing this vertex array.
        GLES30.glBindVertexArray(0)

        textureId = createExternalTexture()
        attachSurfaceTexture(textureId)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES30.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        latchFrame()
        GLES30.glClearColor(0f, 0f, 0f, 1f)
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT)
        GLES30.glUseProgram(program)
        GLES30.glUniformMatrix4fv(mvpLocation, 1, false, mvp, 0)
        GLES30.glUniformMatrix4fv(stMatrixLocation, 1, false, textureTransform, 0)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES30.glBindVertexArray(vertexArray)
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4)
        GLES30.glBindVertexArray(0)
    }

    companion object {
        /** The frame listener's entry for this renderer (any type but 0). */
        @JvmStatic
        fun handleFrameAvailable(renderer: GLES30WallpaperRenderer, surfaceTexture: SurfaceTexture) {
            renderer.onFrameAvailable()
        }
    }
}
