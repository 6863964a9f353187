// Stand-in for Glide's util.Util under its renamed member; compile only.
package util;

public final class Util {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
