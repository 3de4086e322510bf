/*
 * A single object registered for all seven MediaPlayer callbacks of one MediaPlayerWrapper. Each
 * callback reaches the wrapper through a weak reference, reads the matching listener field at
 * event time, and forwards the event with the wrapper as the PlayerHandle. Because fields are read
 * per event, listeners can be swapped or cleared without re-registering. Events that arrive after
 * the wrapper is collected, or while no listener is set, are dropped. Any Throwable from a
 * listener is swallowed, so it never propagates back to MediaPlayer.
 */
package app.media.player;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class PlayerEventRelay implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {

	/**
	 * Weak, so the MediaPlayer's reference to this relay does not keep the wrapper alive.
	 */
	public final WeakReference playerRef;

	public PlayerEventRelay(MediaPlayerWrapper mediaPlayerWrapper) {
		playerRef = new WeakReference(mediaPlayerWrapper);
	}

	@Override
	public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
		try {
			// The MediaPlayer argument is ignored; listeners receive the wrapper taken from the
			// reference.
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			if (mediaPlayerWrapper != null) {
				BufferingListener bufferingListener = mediaPlayerWrapper.bufferingListener;
				if (bufferingListener != null) {
					bufferingListener.onBufferingUpdate(mediaPlayerWrapper, i);
				}
			}
		} catch (Throwable unused) {
		}
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		try {
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			if (mediaPlayerWrapper != null) {
				CompletionListener completionListener = mediaPlayerWrapper.completionListener;
				if (completionListener != null) {
					completionListener.onCompletion(mediaPlayerWrapper);
				}
			}
		} catch (Throwable unused) {
		}
	}

	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
		ErrorListener errorListener;
		try {
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			// Returns false when the wrapper is gone, when no listener is set, or on any
			// Throwable; MediaPlayer treats false as unhandled and then calls onCompletion.
			if (mediaPlayerWrapper == null) {
				return false;
			}
			try {
				errorListener = mediaPlayerWrapper.errorListener;
			} catch (Throwable unused) {
				return false;
			}
			return errorListener != null ? errorListener.onError(mediaPlayerWrapper, i, i2) : false;
		} catch (Throwable unused2) {
			return false;
		}
	}

	@Override
	public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
		InfoListener infoListener;
		try {
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			// Uses the same false fallback as onError for a collected wrapper, a missing listener
			// or a Throwable.
			if (mediaPlayerWrapper == null) {
				return false;
			}
			try {
				infoListener = mediaPlayerWrapper.infoListener;
			} catch (Throwable unused) {
				return false;
			}
			return infoListener != null ? infoListener.onInfo(mediaPlayerWrapper, i, i2) : false;
		} catch (Throwable unused2) {
			return false;
		}
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		try {
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			if (mediaPlayerWrapper != null) {
				PreparedListener preparedListener = mediaPlayerWrapper.preparedListener;
				if (preparedListener != null) {
					preparedListener.onPrepared(mediaPlayerWrapper);
				}
			}
		} catch (Throwable unused) {
		}
	}

	@Override
	public final void onSeekComplete(MediaPlayer mediaPlayer) {
		try {
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			if (mediaPlayerWrapper != null) {
				SeekCompleteListener seekCompleteListener = mediaPlayerWrapper.seekListener;
				if (seekCompleteListener != null) {
					seekCompleteListener.onSeekComplete(mediaPlayerWrapper);
				}
			}
		} catch (Throwable unused) {
		}
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
		try {
			MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) playerRef.get();
			if (mediaPlayerWrapper != null) {
				VideoSizeListener videoSizeListener = mediaPlayerWrapper.videoSizeListener;
				if (videoSizeListener != null) {
					// Width and height pass through unchanged; the last two arguments are always
					// 1.
					videoSizeListener.onVideoSizeChanged(mediaPlayerWrapper, i, i2, 1, 1);
				}
			}
		} catch (Throwable unused) {
		}
	}
}
