// Stand-in for gifdecoder's obfuscated StandardGifDecoder, fields as DrawableWrapper reads them;
// compile only.
package s;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.n3_2;

import java.nio.ByteBuffer;

public class e_2 {
    public n3_2 c;
    public ByteBuffer d;
    public byte[] e;
    public byte[] i;
    public int[] j;
    public Object l;
    public Bitmap m;
    public Boolean s;
}
