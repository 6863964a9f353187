// Stand-in for Glide's ResourceTranscoder under its renamed name; compile only.
package convert;

import imageload.LoadOptions;
import resource.LoadedResource;

public interface ResourceConverter {
    LoadedResource transformDrawable(LoadedResource resource, LoadOptions options);
}
