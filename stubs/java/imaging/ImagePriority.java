// Stand-in: the app's name for Glide's callback executors (util.Executors).
package imaging;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class ImagePriority {
    public static final Executor DIRECT = Executors.directExecutor();
    public static final Executor MAIN_THREAD = Executors.mainThreadExecutor();
}
