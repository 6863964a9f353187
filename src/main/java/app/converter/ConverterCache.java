/*
 * Keeps LoadPath entries keyed by the three classes given to register, with a lock on the map
 * because ArrayMap is not thread-safe.
 */
package app.converter;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

public final class ConverterCache {
    /**
     * Fallback for a null loadPath: an Object-to-Object path with one DecodePath that has no
     * decoders and a UnitTranscoder.
     */
    public static final LoadPath defaultFactory = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap<MultiClassKey, LoadPath> loadPathCache = new ArrayMap<>();
    public final AtomicReference loadPathKeyRef = new AtomicReference();

    public final void register(Class cls, Class cls2, Class cls3, LoadPath loadPath) {
        synchronized (this.loadPathCache) {
            ArrayMap<MultiClassKey, LoadPath> arrayMap = this.loadPathCache;
            MultiClassKey loadPathKey = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = defaultFactory;
            }
            // Registering the same three classes again replaces the earlier entry.
            arrayMap.put(loadPathKey, loadPath);
        }
    }
}
