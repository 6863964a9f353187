/*
 * Caches the views of a quote row: the coloured container, the quote text and the author line.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class MessageViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final TextView messageText, authorText;

    /**
     * Expects a layout with mesg_item, mesg_author and mesg_bg ids, such as the one
     * WallpaperAdapter inflates for non-"P" content.
     */
    public MessageViewHolder(View v) {
        super(v);
        this.messageText = (TextView) v.findViewById(R.id.mesg_item);
        this.authorText = (TextView) v.findViewById(R.id.mesg_author);
        final TextView textView = (TextView) v.findViewById(R.id.tv_test);
        this.container = (RelativeLayout) v.findViewById(R.id.mesg_bg);
    }
}
