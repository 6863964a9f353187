/*
 * Caches the views of one item row in a HomeAdapter list: the image, three overlay layouts, and a
 * headline and message text for each overlay. ItemCategoryImageListener hands all of them to
 * bindCardLayout after an image with flag "Y" loads. Each view is found once by id when the holder
 * is built, and a field stays null if the inflated layout lacks its id.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class ItemCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView itemImage;
    public final LinearLayout autoLayout;
    public final LinearLayout autoTopLayout;
    public final LinearLayout autoBottomLayout;
    public final TextView headline;
    public final TextView message;
    public final TextView headlineTop;
    public final TextView messageTop;
    public final TextView headlineBottom;
    public final TextView messageBottom;


    public ItemCategoryViewHolder(View itemView) {
        super(itemView);
        itemImage = itemView.findViewById(R.id.img_item);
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
