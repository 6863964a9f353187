// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public final AtomicReference pendingCallback = new AtomicReference();
}
