package com.app.wallpaper.wall4k.Utils;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.gif.GifWallpaperEngine;

/**
 * Live wallpaper service that plays the saved GIF through GifWallpaperEngine.
 */
public class SetGIFAsWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // The system may ask for more than one engine, for example a preview and the set
        // wallpaper; each gets its own.
        return new GifWallpaperEngine(this);
    }
}
