/*
 * Handles the result of one image load for a HomeAdapter item row. When the image is ready and the
 * row's flag is "Y", it sets AppConfig.activeItems to the adapter's list. It then passes the
 * holder's image, its three overlay layouts and their texts, plus the item position, to
 * bindCardLayout. Other flags leave the row untouched, and false is returned either way. A failed
 * load is reported through the adapter's utils under the "AdapterItemCategory" tag, with the
 * stored image string.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.app.utils.AppConfig;

import com.bumptech.glide.load.engine.GlideException;
import request.ImageLoadCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ItemCategoryImageListener implements ImageLoadCallback {
    public final HomeAdapter adapter;
    public final String imageUrl;
    public final String flag;
    public final ItemCategoryViewHolder holder;
    public final int position;

    public ItemCategoryImageListener(HomeAdapter adapter, String imageUrl, String flag, int position, ItemCategoryViewHolder holder) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.flag = flag;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
            if (flag.equals("Y")) {
                AppConfig.activeItems = adapter.items;
                adapter.utils.bindCardLayout(true, position, holder.itemImage, holder.autoLayout, holder.autoTopLayout, holder.autoBottomLayout, holder.headline, holder.message, holder.headlineTop, holder.messageTop, holder.headlineBottom, holder.messageBottom);
            }
        return false;
    }

    @Override
    public void onLoadFailed(GlideException e0) {
        adapter.utils.sendErrorReport("AdapterItemCategory", "ShowRecycleviewImage", "Glide_onLoadFailed:" + imageUrl);
    }
}
