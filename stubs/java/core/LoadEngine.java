// Stand-in: Glide's Engine under its renamed name (GlideBuilder / GlideContext field type); compile only.
package core;

public final class LoadEngine {
}
