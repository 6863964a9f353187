package wallpaper;

import app.wallpaper.fragment.Wallpaper4KFragment;

/**
 * Tells a 4K WallpaperLoadTask which fragment to fill.
 */
public final class Wallpaper4KHolder {
    public final Wallpaper4KFragment fragment;

    public Wallpaper4KHolder(Wallpaper4KFragment fragment) {
        // The fragment is held strongly for as long as the task keeps this holder.
        this.fragment = fragment;
    }
}
