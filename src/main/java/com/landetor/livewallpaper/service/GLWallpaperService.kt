/*
 * Runs a live wallpaper engine that plays a local video file through ExoPlayer and draws it with
 * an OpenGL renderer. Each engine picks the ES 3 or ES 2 renderer on creation, renders into the
 * wallpaper's own surface through a GLSurfaceView, and passes size and scroll offset changes to
 * the renderer. Visibility drives playback: showing builds or resumes the player for the file
 * named in shared preferences, hiding pauses the GL thread and the player. Destruction releases
 * the player, then the renderer's surface, then ends the GL thread.
 */
package com.landetor.livewallpaper.service

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.livewallpaper.glrenderer.GLES20WallpaperRenderer
import com.landetor.livewallpaper.glrenderer.GLES30WallpaperRenderer
import com.landetor.livewallpaper.glrenderer.GLWallpaperRenderer
import java.io.File

/**
 * The live wallpaper that SingleLiveWallpaperFragment offers through ACTION_CHANGE_LIVE_WALLPAPER.
 * It loops, muted, the video that the fragment downloaded to filesDir/<name>.mp4: the preview
 * shows PREVIEW_WALLPAPER_NAME, the wallpaper set by the user CURRENT_WALLPAPER_NAME.
 */
class GLWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = GLWallpaperEngine()

    inner class GLWallpaperEngine : Engine() {
        var player: ExoPlayer? = null
            private set
        private var playingFile: File? = null
        private var glSurfaceView: WallpaperGLSurfaceView? = null
        private var renderer: GLWallpaperRenderer? = null

        /** The file this engine shows; the preview engine shows the one being previewed. */
        fun chosenVideoFile(): File? {
            // For example, a stored name ocean on the preview engine gives filesDir/ocean.mp4,
            // while a missing or empty name gives null.
            val key = if (isPreview) "PREVIEW_WALLPAPER_NAME" else "CURRENT_WALLPAPER_NAME"
            val name = SharedPrefsManager(applicationContext).sharedPreferences.getString(key, "")
            if (name.isNullOrEmpty()) return null
            return File(filesDir, "$name.mp4")
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val newRenderer = if (supportsGles3()) GLES30WallpaperRenderer(this@GLWallpaperService)
            else GLES20WallpaperRenderer(this@GLWallpaperService)
            // the view registers itself on the engine's holder, which then reports the surface to it
            val view = WallpaperGLSurfaceView(this@GLWallpaperService)
            // GLSurfaceView needs the client version set before setRenderer and the render mode
            // set after it.
            view.setEGLContextClientVersion(if (newRenderer is GLES30WallpaperRenderer) 3 else 2)
            view.preserveEGLContextOnPause = true
            view.setRenderer(newRenderer)
            // Frames are drawn only on requestRender, which the renderer calls for each new video
            // frame.
            view.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            newRenderer.surfaceView = view
            newRenderer.setSourcePlayer(player)
            renderer = newRenderer
            glSurfaceView = view
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            renderer?.setScreenSize(width, height)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                startPlayer()
                glSurfaceView?.onResume()
            } else {
                glSurfaceView?.onPause()
                player?.pause()
            }
        }

        override fun onOffsetsChanged(
            xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float,
            xPixelOffset: Int, yPixelOffset: Int,
        ) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset)
            // The offsets run from 0 to 1 across the launcher pages, and the renderer pans the
            // cropped video by them.
            renderer?.setOffset(xOffset, yOffset)
        }

        override fun onDestroy() {
            // Stopping the player first detaches it from the renderer, so release then only frees
            // the surface and texture.
            stopPlayer()
            renderer?.release()
            // Runs GLSurfaceView's detach handling, which ends its render thread, since this view
            // is never attached to a window.
            glSurfaceView?.onDetached()
            glSurfaceView = null
            renderer = null
            super.onDestroy()
        }

        /** Plays the chosen file in a loop; a newly chosen file replaces the one playing. */
        private fun startPlayer() {
            // With no chosen name or no downloaded file, nothing plays and no player is built.
            val file = chosenVideoFile() ?: return
            if (!file.exists()) return
            // A player of the same file is only resumed; a changed preference leads to a fresh
            // player for the new file.
            if (player != null && file == playingFile) {
                player?.play()
                return
            }
            stopPlayer()
            val newPlayer = ExoPlayer.Builder(this@GLWallpaperService).build()
            newPlayer.addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    renderer?.let { updateVideoSize(it, videoSize) }
                }
            })
            newPlayer.volume = 0f
            newPlayer.repeatMode = Player.REPEAT_MODE_ALL
            newPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            // The renderer gets the player before prepare, so a surface it has already made is set
            // on the player early.
            renderer?.setSourcePlayer(newPlayer)
            newPlayer.prepare()
            newPlayer.playWhenReady = true
            player = newPlayer
            playingFile = file
        }

        private fun stopPlayer() {
            renderer?.setSourcePlayer(null)
            player?.release()
            player = null
            playingFile = null
        }

        private fun updateVideoSize(renderer: GLWallpaperRenderer, videoSize: VideoSize) {
            // Zero sizes, as reported before the size is known, are skipped so the renderer keeps
            // its last scale.
            if (videoSize.width > 0 && videoSize.height > 0)
                // Rotation the decoder left unapplied is applied by the renderer's matrix instead.
                renderer.setVideoSizeAndRotation(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees)
        }

        /**
         * A GLSurfaceView that draws on the wallpaper's surface instead of a window of its own.
         */
        inner class WallpaperGLSurfaceView(context: Context) : GLSurfaceView(context) {
            override fun getHolder(): SurfaceHolder = surfaceHolder

            fun onDetached() {
                super.onDetachedFromWindow()
            }
        }
    }

    private fun supportsGles3(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x30000 means 3.0.
        return activityManager.deviceConfigurationInfo.reqGlEsVersion >= 0x30000
    }
}
