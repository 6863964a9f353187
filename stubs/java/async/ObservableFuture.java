// Stand-in for a Guava ListenableFuture copy inside Google Mobile Ads, not available here.
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ObservableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);

    @Override
    default boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    default boolean isCancelled() {
        return false;
    }

    @Override
    default V get() {
        // Returns null at once; a real future blocks until done.
        return null;
    }

    @Override
    default V get(long timeout, TimeUnit unit) {
        return null;
    }
}
