package app.adapter;

import java.util.List;

/**
 * Told which item of an adapter's list was tapped.
 */
public interface ListCallback {
    /**
     * The whole list is passed so the receiver reads the item at position itself.
     */
    void onItemSelected(List list, int position);
}
