/*
 * Binds up to eight FavoriteItem rows of a RecyclerView, either as images or as quote cards. The
 * viewType string picks one of these for the whole adapter. onCreateViewHolder inflates the layout
 * for that string, and onBindViewHolder branches on the holder's class. Image rows get a URL built
 * from AppConfig paths and loaded with Glide, while quote rows get trimmed text, an author line
 * and a background color. Both kinds attach a RowClickListener holding the adapter and position.
 * currentItem is overwritten on every bind, so it holds the last row bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listener.ItemClickListener;
import model.FavoriteItem;

import java.util.ArrayList;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AdManager utils;
    /**
     * Keeps the caller's list reference rather than a copy, and each element must be a
     * FavoriteItem or binding throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * Must be "gallery" or "message"; any other value makes onCreateViewHolder throw
     * IllegalStateException.
     */
    public final String viewType;
    public final ItemClickListener listener;
    public FavoriteItem currentItem;

    public HomeAdapter(Context context, String str, ArrayList itemCategories, ItemClickListener itemClickListener) {
        this.items = itemCategories;
        this.context = context;
        this.listener = itemClickListener;
        this.viewType = str;
        this.utils = new AdManager(context);
    }

    @Override
    public final int getItemCount() {
        // At most 8 rows, fewer when the list is shorter.
        return Math.min(8, this.items.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.currentItem = (FavoriteItem) this.items.get(i);
        String str = "N";
        String str4 = "null";
        if (viewHolder instanceof ItemCategoryViewHolder) {
            ItemCategoryViewHolder itemCategoryViewHolder = (ItemCategoryViewHolder) viewHolder;
            this.currentItem = (FavoriteItem) this.items.get(i);
            String autoImage = this.currentItem.autoImage;
            // Only spaces are percent-encoded, e.g. folder "Good Morning" becomes
            // "Good%20Morning"; other URL-reserved characters pass through unchanged.
            String replace = this.currentItem.folder.replace(" ", "%20");
            String replace2 = this.currentItem.fileName.replace(" ", "%20");
            String str6;
            // Kind "N" hides all three auto layouts, stretches the image with FIT_XY and builds
            // the URL from listImagePath. Any other kind uses CENTER_CROP and wraps the folder
            // between autoImagePath and autoImageSeparator.
            if (autoImage.equals(str)) {
                itemCategoryViewHolder.autoLayout.setVisibility(View.GONE);
                itemCategoryViewHolder.autoTopLayout.setVisibility(View.GONE);
                itemCategoryViewHolder.autoBottomLayout.setVisibility(View.GONE);
                itemCategoryViewHolder.itemImage.setScaleType(ImageView.ScaleType.FIT_XY);
                // E.g. folder "a b" and file "c.jpg" give primaryBaseUrl + listImagePath +
                // "a%20b/c.jpg".
                str6 = AppConfig.primaryBaseUrl + AppConfig.listImagePath + replace + "/" + replace2;
            } else {
                itemCategoryViewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                str6 = AppConfig.primaryBaseUrl + AppConfig.autoImagePath + replace + AppConfig.autoImageSeparator + replace2;
            }
            // DATA caching keeps the fetched source bytes on disk; the listener gets the encoded
            // file name, the kind flag, the position and this holder.
            Glide.with(this.context)
                    .load(str6)
                    .dontAnimate()
                    .placeholder(R.drawable.placeholder_wall)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(new ItemCategoryImageListener(this, replace2, autoImage, i, itemCategoryViewHolder))
                    .into(itemCategoryViewHolder.itemImage);
            itemCategoryViewHolder.itemImage.setOnClickListener(new RowClickListener(this, i));
            // Returning here keeps an image row from also reaching the message check below.
            return;
        } if (viewHolder instanceof HomeMessageViewHolder) {
            HomeMessageViewHolder messageViewHolder = (HomeMessageViewHolder) viewHolder;
            this.currentItem = (FavoriteItem) this.items.get(i);
            String author = this.currentItem.author;
            int color = this.currentItem.bgColor;
            String mesg = this.currentItem.message;

            // A 60-character message shows its first 50 characters followed by " ...❞"; one of 50
            // or fewer is shown whole between the quote marks.
            String finalQuote = mesg.length() > 50 ? "❝ " + mesg.substring(0, 50) + " ...❞" : "❝ " + mesg + " ❞";
            // The literal string "null" and the empty string both count as no author.
            String finalAuthor = author.equals(str4) || author.equals("") ? "— Anonymous" : "— " + author;

            messageViewHolder.messageBackground.setBackgroundColor(color);
            messageViewHolder.message.setText(finalQuote);
            messageViewHolder.author.setText(finalAuthor);
            RowClickListener messageClickListener = new RowClickListener(this, i);
            messageViewHolder.messageBox.setOnClickListener(messageClickListener);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row gets the same layout because the choice depends only on viewType, not on the
        // position i.
        String str = this.viewType;
        switch (str) {
            case "gallery":
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsv_item_home_rv_image, viewGroup, false);
                return new ItemCategoryViewHolder(inflate);
            case "message":
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsv_item_home_rv_mesg, viewGroup, false);
                return new HomeMessageViewHolder(inflate2);
            default:
                throw new IllegalStateException("Unexpected value: " + str);
        }
    }
}
