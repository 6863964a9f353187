// Stand-in for the kotlinx.coroutines LimitedDispatcher, whose members the merged code reads are private.
package dispatch;

public class LimitedDispatcher {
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
