// Stand-in: a renamed Glide BitmapPool (GlideBuilder field type); compile only.
package pool;

public interface ObjectPool {
}
