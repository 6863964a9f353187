/*
 * Caches the views of one favourites image cell: the image, the VIP badge, and three overlay
 * layouts, each with a headline and a message text. ImageListAdapter.bindItem sets the image and
 * badge and hides the overlays for plain items. FavoriteImageListener passes the image and all
 * nine overlay views to bindCardLayout once an auto image has loaded. Each view is looked up once
 * by id; an id missing from the inflated layout leaves that field null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView itemImage;
    public final ImageView vipBadge;
    public final LinearLayout autoLayout;
    public final LinearLayout autoTopLayout;
    public final LinearLayout autoBottomLayout;
    public final TextView headline;
    public final TextView message;
    public final TextView headlineTop;
    public final TextView messageTop;
    public final TextView headlineBottom;
    public final TextView messageBottom;


    public ImageItemViewHolder(View itemView) {
        super(itemView);
        itemImage = itemView.findViewById(R.id.item);
        vipBadge = itemView.findViewById(R.id.ivVIP);
        TextView testMessage2 = itemView.findViewById(R.id.tv_test);
        autoLayout = itemView.findViewById(R.id.ll_auto);
        autoTopLayout = itemView.findViewById(R.id.ll_autoTop);
        autoBottomLayout = itemView.findViewById(R.id.ll_autoBottom);
        headline = itemView.findViewById(R.id.img_headline);
        message = itemView.findViewById(R.id.img_mesg);
        headlineTop = itemView.findViewById(R.id.img_headlineTop);
        messageTop = itemView.findViewById(R.id.img_mesgTop);
        headlineBottom = itemView.findViewById(R.id.img_headlineBottom);
        messageBottom = itemView.findViewById(R.id.img_mesgBottom);

    }
}
