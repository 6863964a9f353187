/*
 * Binds a list of DrawerItem to plain TextView rows built in code, each showing its title with the
 * icon at the start. Clicks are handled by an ActionClickListener that is given the adapter and
 * the row's holder, and onBindViewHolder shades the row whose index equals selectedPosition.
 */
package drawer;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.utils.ActionClickListener;

import java.util.ArrayList;

/**
 * Rows of the navigation drawer; a tap goes to the listener, and the selected row is shaded.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<ItemView> {
    public final ArrayList<DrawerItem> items;
    public DrawerItemListener listener;
    /**
     * Starts at 0, so the first row is shaded until this changes; rows only pick up a new value
     * when they are bound again.
     */
    public int selectedPosition;

    public DrawerAdapter(ArrayList<DrawerItem> items) {
        this.items = items;
    }

    @Override
    public final ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 16 dp to pixels: at a density of 2.0 this gives 32 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ItemView holder = new ItemView(row);
        row.setOnClickListener(new ActionClickListener(2, this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(ItemView holder, int position) {
        DrawerItem item = items.get(position);
        holder.title.setText(item.title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
        // 0x22000000 is black at alpha 0x22 out of 0xFF. 0 is fully transparent, so rebinding
        // clears the shade from recycled rows.
        holder.title.setBackgroundColor(position == selectedPosition ? 0x22000000 : 0);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
