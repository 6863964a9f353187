package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets the ad row that follows every itemCount items span the whole grid width.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int itemCount;
    public final int spanCount;

    public GridSpanLookup(int itemCount, int spanCount) {
        this.itemCount = itemCount;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        // Example: itemCount 6, spanCount 3. Positions 6, 13 and 20 (position % 7 == 6) take all 3
        // spans.
        return position % (itemCount + 1) == itemCount ? spanCount : 1;
    }
}
