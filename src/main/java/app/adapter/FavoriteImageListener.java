/*
 * Reacts to the outcome of one favourite image load started by ImageListAdapter.bindItem. When the
 * image is ready and the item's autoImage flag is "Y", it publishes the adapter's list as
 * AppConfig.activeItems. It then hands the holder's image and overlay views, with the item's data
 * index, to bindCardLayout. A failed load is reported through the adapter's utils with the encoded
 * file name.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.app.utils.AppConfig;

import com.bumptech.glide.load.engine.GlideException;
import request.ImageLoadCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class FavoriteImageListener implements ImageLoadCallback {
    public final ImageListAdapter adapter;
    public final String imageUrl;
    public final String flag;
    public final ImageItemViewHolder holder;
    public final int position;

    public FavoriteImageListener(ImageListAdapter adapter, String imageUrl, String flag, int position, ImageItemViewHolder holder) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.flag = flag;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
            // Only "Y" items get the card layout; any other flag leaves the row as bindItem set
            // it, and false is returned either way.
            if (flag.equals("Y")) {
                AppConfig.activeItems = adapter.items;
                adapter.utils.bindCardLayout(true, position, holder.itemImage, holder.autoLayout, holder.autoTopLayout, holder.autoBottomLayout, holder.headline, holder.message, holder.headlineTop, holder.messageTop, holder.headlineBottom, holder.messageBottom);
            }
        return false;
    }

    @Override
    public void onLoadFailed(GlideException e0) {
        // imageUrl here holds the encoded file name that bindItem passed in, not the full URL.
        adapter.utils.sendErrorReport("AdapterFavorite", "ShowRecycleviewImage", "Glide_onLoadFailed:" + imageUrl);
    }
}
