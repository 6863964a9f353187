/*
 * Glide callback for suggestion images: a failed load sends an error report through the adapter's
 * AdManager, and a successful load only lets Glide go on.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import request.ImageLoadCallback;
import com.bumptech.glide.request.target.Target;

public final class SuggestImageListener implements ImageLoadCallback {

    public final SuggestAdapter adapter;
    public final String url;

    /**
     * The url field holds the file name passed by SuggestAdapter, not the full request URL.
     */
    public SuggestImageListener(SuggestAdapter suggestAdapter, String str) {
        adapter = suggestAdapter;
        url = str;
    }

    @Override
    public final void onLoadFailed(GlideException loadException) {
        adapter.adManager.sendErrorReport("AdapterRVSuggest", "ShowRecycleviewImage", "Glide_onLoadFailed:" + url );
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        // Returning false lets Glide set the image on the target as usual.
        return false;

    }
}
