// Stand-in for Glide's ByteBufferUtil under its renamed members; compile only.
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    public static final AtomicReference bufferRef = new AtomicReference();
}
