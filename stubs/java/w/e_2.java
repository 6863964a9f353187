// Stand-in for Glide's obfuscated BitmapPool (a = put); compile only.
package w;

import android.graphics.Bitmap;

public interface e_2 {
    void a(Bitmap bitmap);
}
