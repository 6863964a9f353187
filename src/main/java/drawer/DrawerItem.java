package drawer;

import android.graphics.drawable.Drawable;

/**
 * One row of the navigation drawer.
 */
public final class DrawerItem {
    public final String title;
    /**
     * Drawn at the start of the row at its intrinsic size; a null icon shows the text alone.
     */
    public final Drawable icon;

    public DrawerItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
