package drawer;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One drawer row: its title with the icon at the start.
 */
public final class ItemView extends RecyclerView.ViewHolder {
    public final TextView title;

    public ItemView(TextView title) {
        super(title);
        // The TextView is also the holder's itemView, so the whole row is this text.
        this.title = title;
    }
}
