// Stand-in for Glide's obfuscated InputStreamRewinder / ParcelFileDescriptorRewinder pair.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import bitmap.BufferedImageStream;

/** b is the buffered stream of a stream source; a() rewinds a descriptor source and returns it. */
public final class n_2 {
    public final BufferedImageStream b;
    public final ParcelFileDescriptorRewinder rewinder;

    public n_2(InputStream stream, ArrayPool pool) {
        this.b = new BufferedImageStream(stream, pool);
        this.rewinder = null;
    }

    public n_2(ParcelFileDescriptor descriptor) {
        this.b = null;
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor a() {
        try {
            return rewinder.rewindAndGet();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
