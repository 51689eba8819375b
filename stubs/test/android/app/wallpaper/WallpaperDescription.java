// Stand-in for the platform class android.app.wallpaper.WallpaperDescription, which Robolectric's
// wallpaper shadow names and android-all 35 lacks; test classpath only.
package android.app.wallpaper;

/**
 * Empty: none of the platform class's members exist here.
 */
public final class WallpaperDescription {
}
