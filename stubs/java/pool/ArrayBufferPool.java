// Stand-in: a renamed Glide ArrayPool (GlideBuilder / GlideContext field type); compile only.
package pool;

public interface ArrayBufferPool {
}
