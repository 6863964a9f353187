// Stand-in for a Google Mobile Ads SDK internal, not available here.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceSetter implements Runnable {
    public ReferenceSetter(AtomicReference reference, int kind) {
    }

    @Override
    public void run() {
    }
}
