// Stand-in for Glide's obfuscated GifDrawable (b = state, f = isRecycled); compile only.
package e0;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class c extends Drawable implements Animatable {
    public State b;
    public boolean f;

    /** GifState; a is its frame loader. */
    public static final class State {
        public h_2 a;
    }
}
