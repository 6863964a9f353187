package model;

/**
 * One category of the category list.
 */
public final class Category {
    /**
     * No field is set here, so each stays null until filled.
     */
    public String name;
    public String id;
    public String image;
    public String type;
}
