/*
 * Immutable description of a video ad, holding a preview resource, a list of media files and a
 * duration, with a type code that only affects toString.
 */
package ad.banner;

import java.util.ArrayList;

import media.MediaResource;

public final class VideoAd {

    public final MediaResource preview;
    public final ArrayList mediaFiles;
    public final int duration;
    public final int type;

    @Override
    public String toString() {
        // Only type 1 gets the field-by-field text; any other type falls back to Object's
        // class-name-and-hash form.
        switch (type) {
            case 1:
                return "Video{duration=" + duration + ", preview=" + this.preview + ", mediaFiles=" + this.mediaFiles + '}';
            default:
                return super.toString();
        }
    }

    public VideoAd(MediaResource preview, ArrayList mediaFiles, int duration, int type) {
        this.type = type;
        this.preview = preview;
        this.mediaFiles = mediaFiles;
        this.duration = duration;
    }
}
