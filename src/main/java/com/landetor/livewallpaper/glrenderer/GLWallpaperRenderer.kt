package com.landetor.livewallpaper.glrenderer

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.ExoPlayer
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the frames of a video player on the wallpaper surface. The player decodes into a
 * SurfaceTexture made on the GL thread; each new frame asks the view to render again.
 */
abstract class GLWallpaperRenderer(protected val context: Context) : GLSurfaceView.Renderer {

    /** The view whose GL thread runs this renderer; a new frame requests a render on it. */
    var surfaceView: GLSurfaceView? = null

    protected var player: ExoPlayer? = null
    protected var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Set on the frame-available callback and cleared once the frame is latched on the GL thread. */
    @Volatile
    var updateSurface = false

    private var screenWidth = 0
    private var screenHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoRotation = 0
    private var xOffset = 0.5f
    private var yOffset = 0.5f

    /** Model-view-projection matrix: fills the screen with the video and pans it with the home-screen offset. */
    protected val mvp = FloatArray(16)
    protected val textureTransform = FloatArray(16)

    protected val vertices: FloatBuffer = floatBuffer(
        floatArrayOf(
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
        )
    )

    init {
        Matrix.setIdentityM(mvp, 0)
        Matrix.setIdentityM(textureTransform, 0)
    }

    /**
     * Hands the player that this renderer draws. Its video goes to the renderer's surface as soon
     * as the GL side has made one.
     */
    fun setSourcePlayer(player: ExoPlayer?) {
        this.player = player
        surface?.let { s -> mainHandler.post { player?.setVideoSurface(s) } }
    }

    fun setScreenSize(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
        updateMatrix()
    }

    fun setVideoSizeAndRotation(width: Int, height: Int, rotation: Int) {
        // a video turned by 90 or 270 degrees shows its height across the screen
        if (rotation % 180 != 0) {
            videoWidth = height
            videoHeight = width
        } else {
            videoWidth = width
            videoHeight = height
        }
        videoRotation = rotation
        updateMatrix()
    }

    fun setOffset(xOffset: Float, yOffset: Float) {
        this.xOffset = xOffset
        this.yOffset = yOffset
        updateMatrix()
    }

    /**
     * Called on the GL thread once the external texture exists: the player gets a surface over it
     * on the main thread, where the player must be used.
     */
    protected fun attachSurfaceTexture(textureId: Int) {
        surface?.release()
        surfaceTexture?.release()
        val texture = SurfaceTexture(textureId)
        texture.setOnFrameAvailableListener(frameListener())
        surfaceTexture = texture
        val newSurface = Surface(texture)
        surface = newSurface
        mainHandler.post { player?.setVideoSurface(newSurface) }
    }

    /** The frame listener that reports this renderer's frames (see app.wallpaper.render.WallpaperFrameListener). */
    protected abstract fun frameListener(): SurfaceTexture.OnFrameAvailableListener

    /** Latches the newest video frame, if one came in; must run on the GL thread. */
    protected fun latchFrame() {
        if (updateSurface) {
            updateSurface = false
            surfaceTexture?.updateTexImage()
            surfaceTexture?.getTransformMatrix(textureTransform)
        }
    }

    internal fun onFrameAvailable() {
        updateSurface = true
        surfaceView?.requestRender()
    }

    /**
     * Scales the quad so that the video covers the screen (cropping what overflows) and moves it
     * along the overflow by the launcher's page offset.
     */
    private fun updateMatrix() {
        val m = FloatArray(16)
        Matrix.setIdentityM(m, 0)
        if (screenWidth == 0 || screenHeight == 0 || videoWidth == 0 || videoHeight == 0) {
            m.copyInto(mvp)
            return
        }
        val screenRatio = screenWidth.toFloat() / screenHeight
        val videoRatio = videoWidth.toFloat() / videoHeight
        var scaleX = 1f
        var scaleY = 1f
        if (videoRatio > screenRatio) scaleX = videoRatio / screenRatio else scaleY = screenRatio / videoRatio
        val maxX = scaleX - 1f
        val maxY = scaleY - 1f
        Matrix.translateM(m, 0, maxX * (1f - 2f * xOffset), maxY * (1f - 2f * yOffset), 0f)
        Matrix.scaleM(m, 0, scaleX, scaleY, 1f)
        if (videoRotation != 0) Matrix.rotateM(m, 0, -videoRotation.toFloat(), 0f, 0f, 1f)
        m.copyInto(mvp)
    }

    /** Releases the surface handed to the player; the player itself belongs to the service. */
    open fun release() {
        surface?.let { s -> mainHandler.post { player?.clearVideoSurface(s) } }
        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
    }

    /** Compiles both shaders and links them; GLES30 shares these calls with GLES20. */
    protected fun linkProgram(vertexSource: String, fragmentSource: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, vertexSource))
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            throw RuntimeException("Could not link program: $log")
        }
        return program
    }

    private fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw RuntimeException("Could not compile shader $type: $log")
        }
        return shader
    }

    /** Makes the external (video) texture that the SurfaceTexture fills. */
    protected fun createExternalTexture(): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        return ids[0]
    }

    /** Reads a shader source from the module's raw resources. */
    protected fun readShader(rawId: Int): String =
        context.resources.openRawResource(rawId).use { InputStreamReader(it).readText() }

    companion object {
        fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }
}
