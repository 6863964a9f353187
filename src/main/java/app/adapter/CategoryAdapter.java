/*
 * Fills a list with category rows, each showing a category name and a remote image. getView reuses
 * a recycled row through the CategoryViewHolder stored as its tag, then binds the item at that
 * position. It sets the title, builds the image URL from the AppConfig base and category paths
 * plus the item's image name, and starts a Glide load with a randomly tinted placeholder. A
 * ProgressImageListener of type 0 gets this adapter and the encoded file name, so a failed load is
 * reported through the adapter's utils.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import model.Category;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CategoryAdapter extends ArrayAdapter {

    public final Activity activity;
    public final int layoutResId;
    public final List items;
    /**
     * Holds the item bound last; every getView call overwrites it, so it only reflects the most
     * recent row.
     */
    public Category currentItem;
    /**
     * ProgressImageListener uses this to send an error report when a category image fails to load.
     */
    public final com.app.utils.AdManager utils;

    public CategoryAdapter(Activity act, ArrayList objects) {
        super(act, R.layout.lsv_item_category, objects);
        activity = act;
        layoutResId = R.layout.lsv_item_category;
        items = objects;
        utils = new com.app.utils.AdManager(act);
    }

   @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder listViewHolder;
        // A row is inflated only when there is no recycled view; its holder is stored as the tag
        // so later calls can fetch it back.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, null);
            listViewHolder = new CategoryViewHolder();
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (CategoryViewHolder) convertView.getTag();
        }
       // Guards against a position past the end of the list, e.g. position 4 with 4 items; that
       // row is returned without being bound.
       if (items != null && position + 1 <= items.size()) {
            currentItem = (Category) items.get(position);
            // The views are looked up again on every bind, so the holder's fields always point
            // into the current row.
            listViewHolder.titleView = (TextView) convertView.findViewById(R.id.txt_allphotos_categty);
            listViewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_category);
            listViewHolder.titleView.setText(currentItem.name);
           String slug = currentItem.image;
           // Spaces in the file name become %20 so the name fits in a URL, e.g. "red rose.jpg"
           // becomes "red%20rose.jpg".
           String slug2 = slug.replace(" ", "%20");
            String imageUrl = AppConfig.primaryBaseUrl + AppConfig.categoryImagePath + slug2;
            Random rnd = new Random();
            // Each colour channel is drawn from 0 to 190 with alpha 190, so the placeholder is a
            // darkish, partly transparent colour that changes on each bind.
            int color = Color.argb(190, rnd.nextInt(191), rnd.nextInt(191), rnd.nextInt(191));
            ColorDrawable colorDrawable = new ColorDrawable(color);

            ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                    .load(imageUrl)
                    .dontAnimate()
                    .placeholder(colorDrawable))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .listener(new ProgressImageListener(0, this, slug2))
                    .into(listViewHolder.imageView);
        }
        return convertView;
    }
}
