package playback.config;

/**
 * Every callback gets the PlaybackState it concerns; ranges pass start before end, times as long,
 * progress as int.
 */
public interface PlaybackListener {
    void onBind(PlaybackState state);
    void onProgress(PlaybackState state);
    void onProgressRange(PlaybackState state, int startProgress, int endProgress);
    void onTimeUpdate(PlaybackState state, long currentTime);
    void onTimeRange(PlaybackState state, long startTime, long endTime);
    void onPlay(PlaybackState state);
    void onPause(PlaybackState state);
    void onEnd(PlaybackState state);

    void onProgressAt(PlaybackState state, int progress);
    void onValueUpdate(PlaybackState state, int value);
    void onProgressRangeAt(PlaybackState state, int start, int end, int step);
    void onEventResult(PlaybackState state, com.bykv.vk.openvk.uef.uef.uef.yo.b_2 result);
    void onFlagUpdate(PlaybackState state, boolean flag);
}
