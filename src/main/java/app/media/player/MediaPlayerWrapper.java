/*
 * Owns one MediaPlayer and sends its seven callback kinds, through a PlayerEventRelay registered
 * during construction, to listener fields that callers may assign or clear at any time. It also
 * turns a string into a data source, maps a numeric mode to a seek call, and releases an attached
 * Surface on request or at finalization.
 */
package app.media.player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import app.texture.TextureSource;

import java.io.IOException;

public final class MediaPlayerWrapper implements PlayerHandle {
	public final Object lock = new Object();
	public BufferingListener bufferingListener;
	public CompletionListener completionListener;
	public ErrorListener errorListener;
	public InfoListener infoListener;
	public PreparedListener preparedListener;
	public SeekCompleteListener seekListener;
	public VideoSizeListener videoSizeListener;
	public volatile boolean released;
	public final MediaPlayer mediaPlayer;
	public Surface surface;

	public boolean muted = false;
	public TextureSource textureSource;
	public final PlayerEventRelay eventRelay;

	public MediaPlayerWrapper() {
		synchronized (lock) {
			mediaPlayer = new MediaPlayer();
		}
		// A failure to set the audio stream type is ignored, so construction still succeeds.
		try {
			mediaPlayer.setAudioStreamType(3);
		} catch (Throwable unused) {
		}
		// The relay must exist before attachListeners runs, because that method registers it for
		// every callback.
		eventRelay = new PlayerEventRelay(this);
		attachListeners();
	}

	public final void attachListeners() {
		MediaPlayer mediaPlayer = this.mediaPlayer;
		PlayerEventRelay playerEventRelay = eventRelay;
		mediaPlayer.setOnPreparedListener(playerEventRelay);
		mediaPlayer.setOnBufferingUpdateListener(playerEventRelay);
		mediaPlayer.setOnCompletionListener(playerEventRelay);
		mediaPlayer.setOnSeekCompleteListener(playerEventRelay);
		mediaPlayer.setOnVideoSizeChangedListener(playerEventRelay);
		mediaPlayer.setOnErrorListener(playerEventRelay);
		mediaPlayer.setOnInfoListener(playerEventRelay);
	}

	@Override
	public final void finalize() throws Throwable {
		super.finalize();
		releaseSurface();
	}

	public final void releaseSurface() {
		try {
			Surface surface2 = surface;
			if (surface2 != null) {
				surface2.release();
				// The field is cleared only after a successful release, so a second call does
				// nothing. A release that throws leaves the field set.
				surface = null;
			}
		} catch (Throwable unused) {
		}
	}

	public final void seekWithMode(long j, int i) {
		// The position is cast to int, so values above Integer.MAX_VALUE wrap around.
		int i2 = (int) j;
		// Modes 0 to 3 are passed straight through as the MediaPlayer seek mode; any other value
		// uses the seekTo overload without a mode.
		if (i == 0) {
			mediaPlayer.seekTo(i2, 0);
		} else if (i == 1) {
			mediaPlayer.seekTo(i2, 1);
		} else if (i != 2) {
			MediaPlayer mediaPlayer = this.mediaPlayer;
			if (i != 3) {
				mediaPlayer.seekTo(i2);
			} else {
				mediaPlayer.seekTo(i2, 3);
			}
		} else {
			mediaPlayer.seekTo(i2, 2);
		}
	}

	public final void setDataSourceFromString(String str) throws IOException {
		Uri parse = Uri.parse(str);
		String scheme = parse.getScheme();
		String path = parse.getPath();
		if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
			mediaPlayer.setDataSource(path);
		} else {
			mediaPlayer.setDataSource(str);
		}
	}

	public final void clearListeners() {
		// Leaves the MediaPlayer registration in place; the relay then finds null fields and drops
		// events.
		preparedListener = null;
		bufferingListener = null;
		completionListener = null;
		seekListener = null;
		videoSizeListener = null;
		errorListener = null;
		infoListener = null;
	}
}
