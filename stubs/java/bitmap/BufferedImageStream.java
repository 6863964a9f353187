// Stand-in for Glide's RecyclableBufferedInputStream under its renamed name.
package bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class BufferedImageStream extends RecyclableBufferedInputStream {
    public BufferedImageStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }

    /** The decompiled readers call reset() where no IOException is declared. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            // Glide throws it checked; here it escapes unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
