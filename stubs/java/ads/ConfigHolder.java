// Stand-in for a Google Mobile Ads SDK internal, not available here.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public class ConfigHolder {
    public final AtomicReference reference = new AtomicReference();
}
