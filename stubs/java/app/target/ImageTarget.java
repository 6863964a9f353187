// Stand-in: the app's base for its own Glide targets (a CustomTarget), under the name it uses.
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide CustomTarget handing the loaded resource to onReady and a failure to onFailed. */
public abstract class ImageTarget extends CustomTarget<Object> {
    public abstract void onReady(Object resource);

    public abstract void onFailed(Drawable errorDrawable);

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        onReady(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
