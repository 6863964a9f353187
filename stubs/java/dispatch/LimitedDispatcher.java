// Stand-in for the kotlinx.coroutines LimitedDispatcher, not available here.
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class LimitedDispatcher {
    public static AtomicIntegerFieldUpdater RUNNING;
    public LimitedDispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }

    public boolean isDispatchNeeded(Object context) {
        return false;
    }

    public void dispatch(Object context, Runnable task) {
    }
}
