// Stand-in: the app's name for Glide's RequestFutureTarget (the target of a submit()).
package targets;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/** Receives the downloaded file at its original size; the request's listener is told of it too. */
public final class DownloadTarget extends RequestFutureTarget<Object> {
    public DownloadTarget() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
