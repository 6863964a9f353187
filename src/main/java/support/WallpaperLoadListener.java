/*
 * Receives the file Glide downloaded for a details-screen action and reads it fully into memory.
 * By kind, it hands the bytes to the GIF live wallpaper saver (2), to sharing (3) or to saving in
 * storage (any other kind). Share and save use a name taken from the URL's last path segment.
 * Errors while reading or handling, and failed downloads, go to the activity helper's error
 * report.
 */
package support;

import com.app.utils.AdManager;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Takes a downloaded wallpaper file: kind 2 sets it as the GIF live wallpaper, 3 shares it, 4 saves
 * it to the pictures folder.
 */
public final class WallpaperLoadListener implements RequestListener<File> {
    public final Wallpaper4KDetailsActivity activity;
    public final String url;
    public final int kind;

    public WallpaperLoadListener(Wallpaper4KDetailsActivity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // For ".../walls/sun%20set.jpg" this gives "sun%20set.jpg", still escaped because the URL
        // had spaces replaced; a URL with no slash gives the whole string, since lastIndexOf
        // returns -1.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        try {
            byte[] bytes = AdManager.readFileBytes(file);
            if (kind == 2) {
                AdManager.saveGifWallpaper(activity, bytes);
            } else if (kind == 3) {
                Wallpaper4KDetailsActivity.shareImage(activity, bytes, fileName);
            } else {
                Wallpaper4KDetailsActivity.saveImageToStorage(activity, bytes, fileName);
            }
        } catch (Exception e) {
            // Any exception from reading, sharing or saving is caught and reported with its text;
            // the user gets no other sign.
            activity.helper.sendErrorReport("Wallpaper4KDetailsActivity", "readFile", e.toString());
        }
        // Returning false lets Glide go on to notify the request's target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Only the URL is reported, not the exception.
        activity.helper.sendErrorReport("Wallpaper4KDetailsActivity", "Glide_onLoadFailed", url);
        return false;
    }
}
