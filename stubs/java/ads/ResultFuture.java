// Stand-in for a Google Mobile Ads SDK internal, not available here (a listenable future).
package ads;

import java.util.concurrent.Executor;

public interface ResultFuture {
    void addListener(Runnable listener, Executor executor);
}
