// Stand-in for Glide's Options under its renamed name; compile only.
package imageload;

public final class LoadOptions {
}
