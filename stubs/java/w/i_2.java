// Stand-in for Glide's obfuscated ArrayPool (h = put); compile only.
package w;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface i_2 extends ArrayPool {
    void h(Object array);
}
