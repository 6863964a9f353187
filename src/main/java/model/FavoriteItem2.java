package model;

/**
 * A (folder, file) pair unlocked by a reward, kept in AppConfig.planList.
 */
public final class FavoriteItem2 {
    public final String first;
    public final String second;

    /**
     * No equals is defined, so two pairs with the same strings are still distinct objects.
     */
    public FavoriteItem2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
