/*
 * Immutable record of a track's duration, player config, offload capabilities, scale bounds and
 * buffer size. The constructor takes config before capabilities, unlike the field order.
 */
package app.format;

import app.player.PlayerConfig;

public final class TrackInfo {
    public final long durationMs;
    public final OffloadFlags capabilities;
    public final PlayerConfig config;
    public final int bufferSize;
    public final double minScale;
    public final double maxScale;

    public TrackInfo(long durationMs, PlayerConfig config, OffloadFlags capabilities, double minScale, double maxScale, int bufferSize) {
        this.durationMs = durationMs;
        this.config = config;
        this.capabilities = capabilities;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.bufferSize = bufferSize;
    }
}
