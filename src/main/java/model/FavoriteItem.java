package model;

/**
 * One card item of a list: a picture (folder and file name, optional text overlay) or a message.
 * Filled by AdManager.parseItems and by the favourites store.
 */
public final class FavoriteItem {
    /**
     * folder and fileName together name the picture; AdManager.containsPair looks up this pair.
     */
    public String folder;
    public String fileName;
    public String cid;
    public String headline;
    public String message;
    public String meaning;
    public String author;
    /** "N" for a plain picture, anything else for a picture with a text overlay. */
    public String autoImage;
    public String orientation;
    public String headerFont;
    public String bodyFont;
    /** 1 for a VIP item that needs a reward. */
    public int vip;
    /**
     * Ints default to 0, so an item never given vip counts as not VIP.
     */
    public int bgColor;
    public int headerColor;
    public int bodyColor;
    public int styleType;
}
