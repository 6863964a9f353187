// Stand-in for Glide's ActiveResources.ResourceWeakReference under its renamed name; compile only.
package app.engine;

import java.lang.ref.WeakReference;

public final class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object resource) {
        super(resource);
    }
}
