package model;

import java.io.Serializable;

/**
 * One 4K photo or live wallpaper; lists of it travel to the details screen in an Intent extra.
 */
public final class WallpaperItem implements Serializable {
    /**
     * Every field is a String or a primitive, which keeps the class serializable for Intent
     * extras.
     */
    public final String id;
    public final String title;
    public final String path;
    public final String thumbPath;
    public final String type;
    public final int views;
    public final int downloads;
    public final int sets;
    public final int shares;
    /**
     * Copied onto the details screen's premium field each time a page is selected.
     */
    public final int premium;
    /** True once the VIP item has been unlocked. */
    public boolean locked;

    public WallpaperItem(String id, String title, String path, String thumbPath, String type, int views, int downloads, int sets, int shares, int premium) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.thumbPath = thumbPath;
        this.type = type;
        this.views = views;
        this.downloads = downloads;
        this.sets = sets;
        this.shares = shares;
        this.premium = premium;
    }
}
