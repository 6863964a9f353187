package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one category row, kept in the row's tag.
 */
public final class CategoryViewHolder {
    /**
     * Not a RecyclerView holder; both fields stay null until the row code assigns them.
     */
    public TextView titleView;
    public ImageView imageView;
}
