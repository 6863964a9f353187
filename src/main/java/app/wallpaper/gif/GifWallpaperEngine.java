/*
 * Live-wallpaper engine that plays a GIF as an android.graphics.Movie. onSurfaceCreated loads the
 * movie from one of three sources, and onSurfaceChanged derives the cover scale and centering
 * offset from it. onVisibilityChanged posts drawRunnable on a main-looper handler or removes it.
 * The movie, scale, x, y and surface sizes are shared fields, so the surface must be created
 * before it is changed.
 */
package app.wallpaper.gif;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.app.utils.AppConfig;
import com.app.wallpaper.wall4k.Utils.SetGIFAsWallpaperService;

import app.callbacks.BackgroundTaskRunnable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class GifWallpaperEngine extends WallpaperService.Engine {
    public final String defaultGifAsset = "default_image.gif";
    public final BackgroundTaskRunnable drawRunnable = new BackgroundTaskRunnable(this, 5);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Movie movie;
    public int movieWidth;
    public float scale;
    public final SetGIFAsWallpaperService service;
    public SurfaceHolder surfaceHolder;
    public int surfaceHeight;
    public int surfaceWidth;
    public boolean visible;
    public float x;
    public float y;

    public GifWallpaperEngine(SetGIFAsWallpaperService setGIFAsWallpaperService) {
        // Engine is an inner class of WallpaperService, so the service is passed as the enclosing
        // instance through the qualified super() call.
        setGIFAsWallpaperService.super();
        this.service = setGIFAsWallpaperService;
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending post of drawRunnable so it does not run after the engine is gone.
        this.handler.removeCallbacks(this.drawRunnable);
    }

    // Scales the movie to cover the surface and centers it.
    @Override
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        // Needs the movie from onSurfaceCreated; if every source failed it is null and width()
        // throws NullPointerException.
        this.movieWidth = this.movie.width();
        int movieHeight = this.movie.height();
        int currentWidth = this.surfaceWidth;
        int currentMovieWidth = this.movieWidth;
        float widthScale = ((float) currentWidth) / ((float) currentMovieWidth);
        int currentHeight = this.surfaceHeight;
        float heightScale = ((float) currentHeight) / ((float) movieHeight);
        // The larger ratio wins so the movie covers the surface. For example, a 1080x1920 surface
        // and a 480x480 movie give ratios of 2.25 and 4.0, so scale is 4.0.
        if (widthScale > heightScale) {
            this.scale = widthScale;
        } else {
            this.scale = heightScale;
        }
        float fitScale = this.scale;
        // Offsets are divided by scale so they are in movie units; in that example x = (1080 -
        // 1920) / 2 / 4 = -105 and y = 0.
        this.x = ((((float) currentWidth) - (((float) currentMovieWidth) * fitScale)) / 2.0f) / fitScale;
        this.y = ((((float) currentHeight) - (((float) movieHeight) * fitScale)) / 2.0f) / fitScale;
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        Context context = this.service;
        super.onSurfaceCreated(surfaceHolder);
        // The file named in the config is tried first, then the path saved in preferences, then
        // the bundled asset; a file that does not decode counts as missing.
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(new File(AppConfig.gifDirPath, AppConfig.gifFileName)), 16384)) {
            bufferedInputStream.mark(16384);
            this.movie = Movie.decodeStream(bufferedInputStream);
            if (this.movie == null) {
                throw new FileNotFoundException("Not a GIF: " + AppConfig.gifFileName);
            }
        } catch (IOException e) {
            try {
                // The fallback path is read from the "status_app" preferences under "path" and
                // "gif_name", each defaulting to "0", and the two are joined with a slash.
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("status_app", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                File file = new File(sharedPreferences.getString("path", "0") + "/" + sharedPreferences.getString("gif_name", "0"));
                try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 16384)) {
                    bufferedInputStream.mark(16384);
                    this.movie = Movie.decodeStream(bufferedInputStream);
                }
                // This check runs after the stream is closed; a null result falls through to the
                // bundled asset.
                if (this.movie == null) {
                    throw new FileNotFoundException("Not a GIF: " + file);
                }
            } catch (IOException savedFileMissing) {
                savedFileMissing.printStackTrace();
                try {
                    // If the asset also fails, movie keeps whatever the earlier decodes left,
                    // possibly null.
                    this.movie = Movie.decodeStream(context.getResources().getAssets().open(this.defaultGifAsset));
                } catch (IOException assetError) {
                    assetError.printStackTrace();
                }
            }
            // The first failure is printed only after the fallbacks have run.
            e.printStackTrace();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        Handler handler = this.handler;
        BackgroundTaskRunnable backgroundTaskRunnable = this.drawRunnable;
        // Each show posts the runnable once to the main thread, and hiding removes any pending
        // post.
        if (visible) {
            handler.post(backgroundTaskRunnable);
        } else {
            handler.removeCallbacks(backgroundTaskRunnable);
        }
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
    }
}
