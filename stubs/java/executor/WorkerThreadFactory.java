// Stand-in for Glide's GlideExecutor.DefaultThreadFactory under its renamed name; compile only.
package executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class WorkerThreadFactory {
    public boolean preventNetworkOperations;
    public GlideExecutor.UncaughtThrowableStrategy errorHandler;
}
