// Stand-in for Glide's ActiveResources under its renamed name; compile only.
package app.engine;

import java.lang.ref.ReferenceQueue;

public final class ResourceCleaner {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    /**
     * Does nothing; Glide's ActiveResources releases the resource here.
     */
    public void cleanup(ResourceReference reference) {
    }
}
