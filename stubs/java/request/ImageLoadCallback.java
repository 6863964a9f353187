// Stand-in: the app's name for Glide's RequestListener, as its listeners implement it.
package request;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A real Glide RequestListener (raw, so it serves a request of any resource type) whose failure
 * callback takes only the exception, as the app's listeners write it; onResourceReady is Glide's
 * own.
 */
public interface ImageLoadCallback extends RequestListener {
    void onLoadFailed(GlideException e);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onLoadFailed(e);
        return false;
    }
}
