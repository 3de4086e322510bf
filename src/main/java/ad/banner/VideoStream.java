/*
 * A video stream source with a pixel size. Streams whose URL ends in .m3u8 are marked
 * non-progressive. selectQuality chooses among streams by comparing their heights with a target
 * height.
 */
package ad.banner;

import java.util.ArrayList;

public final class VideoStream extends MediaData {
    public final boolean isProgressive;

    public VideoStream(String str, int i, int i2) {
        super(str);
        this.width = i;
        this.height = i2;
        this.isProgressive = !str.endsWith(".m3u8");
    }

    // Picks the stream whose height is closest to the requested one, preferring heights not above it.
    public static VideoStream selectQuality(int i, ArrayList arrayList) {
        int i2 = 0;
        VideoStream videoStream = null;
        for (VideoStream videoData : (ArrayList<VideoStream>) arrayList) {
            int i3 = videoData.height;
            // Example with target 720 and heights 1080, 480, 720. 1080 is taken first. 480
            // replaces it because it is at or below the target while the current pick is above.
            // 720 replaces 480 because it is higher but still at or below the target. An empty
            // list returns null and logs 0p.
            if (videoStream == null || (i3 <= i && i2 > i) || (i3 <= i && i3 > i2) || (i3 > i && i3 < i2)) {
                videoStream = videoData;
                i2 = i3;
            }
        }
        Logger2.log(null, "VideoData: Accepted videoData quality = " + i2 + "p");
        return videoStream;
    }
}
