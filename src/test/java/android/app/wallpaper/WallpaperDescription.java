package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18's WallpaperManager shadow names this API 36 class in a
 * method signature, and the SDK 35 android-all jar lacks it, so the shadow could not load.
 */
public final class WallpaperDescription {
}
