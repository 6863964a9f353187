/*
 * Glide callback for one image row. Success and failure both hide the row's progress spinner, and
 * a failure also sends an error report through the owning adapter's utils.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import request.ImageLoadCallback;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements ImageLoadCallback {

    public final ImageGridAdapter owner;
    public final String url;
    public final ImageViewHolder holder;

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        holder.progress.setVisibility(View.GONE);
        // Returning false leaves Glide to put the loaded image into the target itself.
        return false;

    }

    /**
     * The url field is used only in the failure report.
     */
    public ImageLoadListener(ImageGridAdapter imageGridAdapter, String str, ImageViewHolder viewHolder) {
        owner = imageGridAdapter;
        url = str;
        holder = viewHolder;
    }

    @Override
    public final void onLoadFailed(GlideException loadException) {
        // The spinner is hidden and the URL reported.
        holder.progress.setVisibility(View.GONE);
        owner.utils.sendErrorReport("Adapter4kWall", "ShowRecycleviewImage", "Glide_onLoadFailed:" + url);

    }
}
