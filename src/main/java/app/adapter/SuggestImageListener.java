package app.adapter;

import android.graphics.drawable.Drawable;

import datasource.DataOrigin;
import engine.LoadException;
import request.ImageLoadCallback;
import target.ImageTarget;

/**
 * Image callback for suggestion cells. It only reports failed URLs.
 */
public final class SuggestImageListener implements ImageLoadCallback {

    public final SuggestAdapter adapter;
    public final String url;

    public SuggestImageListener(SuggestAdapter suggestAdapter, String str) {
        adapter = suggestAdapter;
        url = str;
    }

    @Override
    public final void onLoadFailed(LoadException loadException) {
        adapter.adManager.sendErrorReport("AdapterRVSuggest", "ShowRecycleviewImage", "Glide_onLoadFailed:" + url );
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget imageTarget, DataOrigin dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        // Returning false leaves placing the image to the library.
        return false;

    }
}
