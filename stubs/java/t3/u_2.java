// Stand-in for Glide's obfuscated util.Preconditions; hands on to the real one.
package t3;

import com.bumptech.glide.util.Preconditions;

public final class u_2 {
    public static Object c(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
