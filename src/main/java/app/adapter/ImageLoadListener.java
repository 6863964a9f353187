package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import datasource.DataOrigin;
import engine.LoadException;
import request.ImageLoadCallback;
import target.ImageTarget;

/**
 * Image callback for grid cells. It hides the cell's spinner on success and reports the URL on
 * failure.
 */
public final class ImageLoadListener implements ImageLoadCallback {

    public final ImageGridAdapter owner;
    public final String url;
    public final ImageViewHolder holder;

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget imageTarget, DataOrigin dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        holder.progress.setVisibility(View.GONE);
        // Returning false lets the image library still place the resource into the target.
        return false;

    }

    public ImageLoadListener(ImageGridAdapter imageGridAdapter, String str, ImageViewHolder viewHolder) {
        owner = imageGridAdapter;
        url = str;
        holder = viewHolder;
    }

    @Override
    public final void onLoadFailed(LoadException loadException) {
        // Only the URL is reported. The spinner stays visible after a failure.
        owner.utils.sendErrorReport("Adapter4kWall", "ShowRecycleviewImage", "Glide_onLoadFailed:" + url);

    }
}
