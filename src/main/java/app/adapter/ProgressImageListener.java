/*
 * Reacts to a Glide image load in one of two modes, picked by type. Type 0 expects a
 * CategoryAdapter as owner and the encoded file name as payload, and only reports failures through
 * the adapter's utils. Any other type expects a ProgressBar as payload and hides it when the load
 * ends, whether it succeeded or failed.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;
import request.ImageLoadCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ProgressImageListener implements ImageLoadCallback {
    /**
     * Decides how owner and payload are cast; a mismatch throws ClassCastException when the
     * callback runs.
     */
    public final int type ;
    public final Object owner;
    public final Object payload;

    public ProgressImageListener(int type,Object owner,Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onLoadFailed(GlideException arg0) {
        // Only type 0 reports failures; other types hide their progress bar.
        switch (type){
            case 0:
                CategoryAdapter catAdapter = (CategoryAdapter) owner;
                String slug2 = (String) payload;
               catAdapter.utils.sendErrorReport("AdapterCategory", "getView", "Glide_onLoadFailed:"+slug2);
                break;
            default:
                ((ProgressBar) payload).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object arg1, Target arg2, DataSource arg3, boolean arg4) {
        Drawable arg1s,arg2s;
        // Type 0 only casts the resource and changes no view on success; other types hide their
        // progress bar.
        switch(type){
            case 0:
                arg1s=(Drawable)resource;
                break;
            default:
                arg2s=(Drawable)resource;
                ProgressBar progressBar2 = (ProgressBar) payload;
                progressBar2.setVisibility(View.GONE);
                }
        return false;
    }
}
