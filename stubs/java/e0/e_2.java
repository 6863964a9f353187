// Stand-in for Glide's obfuscated GifFrameLoader.DelayTarget; compile only.
package e0;

import com.bumptech.glide.request.target.Target;

public abstract class e_2 implements Target {
}
