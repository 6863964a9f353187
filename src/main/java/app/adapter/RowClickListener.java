package app.adapter;

import android.view.View;

/**
 * Row tap of a list adapter: tells the adapter's listener which item was tapped. The owner is a
 * WallpaperAdapter, ImageGridAdapter, HomeAdapter or SuggestAdapter.
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;

    /**
     * position is fixed when the listener is made, so the listener has to be rebuilt when the row
     * is rebound.
     */
    public RowClickListener(Object owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof WallpaperAdapter) {
            WallpaperAdapter adapter = (WallpaperAdapter) owner;
            adapter.adapterHost.onItemSelected(adapter.items, position);
        } else if (owner instanceof ImageGridAdapter) {
            ImageGridAdapter adapter = (ImageGridAdapter) owner;
            adapter.owner.onItemSelected(adapter.items, position);
        } else if (owner instanceof HomeAdapter) {
            ((HomeAdapter) owner).listener.selectCategory(position);
        } else {
            ((SuggestAdapter) owner).listener.onItemClick(position);
        }
    }
}
