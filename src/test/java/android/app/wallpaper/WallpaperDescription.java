package android.app.wallpaper;

/**
 * Test-only placeholder of the API 36 framework class that Robolectric's WallpaperManager shadow names in a method
 * signature; the tests run on android-all 35, which lacks it, so WallpaperManager could not initialise without it.
 */
public final class WallpaperDescription {
}
