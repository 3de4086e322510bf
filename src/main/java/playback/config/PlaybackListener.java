package playback.config;

/**
 * Every callback gets the PlaybackState2 it concerns; ranges pass start before end, times as long,
 * progress as int.
 */
public interface PlaybackListener {
    void onBind(PlaybackState2 state);
    void onProgress(PlaybackState2 state);
    void onProgressRange(PlaybackState2 state, int startProgress, int endProgress);
    void onTimeUpdate(PlaybackState2 state, long currentTime);
    void onTimeRange(PlaybackState2 state, long startTime, long endTime);
    void onPlay(PlaybackState2 state);
    void onPause(PlaybackState2 state);
    void onEnd(PlaybackState2 state);

    void onProgressAt(PlaybackState2 state, int progress);
    void onValueUpdate(PlaybackState2 state, int value);
    void onProgressRangeAt(PlaybackState2 state, int start, int end, int step);
    void onEventResult(PlaybackState2 state, com.bykv.vk.openvk.uef.uef.uef.yo.b_2 result);
    void onFlagUpdate(PlaybackState2 state, boolean flag);
}
