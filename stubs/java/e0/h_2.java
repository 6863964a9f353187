// Stand-in for Glide's obfuscated GifFrameLoader, fields as DrawableWrapper reads them; compile only.
package e0;

import android.graphics.Bitmap;

import com.bumptech.glide.r_2;

import java.util.List;

public final class h_2 {
    public Object a;
    public List c;
    public r_2 d;
    public w.e_2 e;
    public boolean f;
    public e_2 i;
    public boolean j;
    public e_2 k;
    public Bitmap l;
    public e_2 m;
    public int n;
}
