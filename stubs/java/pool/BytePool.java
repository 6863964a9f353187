// Stand-in: a renamed Glide ArrayPool; compile only.
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BytePool extends ArrayPool {
}
