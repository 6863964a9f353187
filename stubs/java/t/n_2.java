// Stand-in for Glide's obfuscated Options; compile only.
package t;

public final class n_2 {
}
