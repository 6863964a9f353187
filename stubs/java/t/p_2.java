// Stand-in for Glide's obfuscated ResourceDecoder (b = handles, a = decode); compile only.
package t;

import java.io.IOException;

import v.i0_2;

public interface p_2 {
    boolean b(Object input, n_2 options) throws IOException;

    i0_2 a(Object input, int width, int height, n_2 options) throws IOException;
}
