// Stand-in: a renamed Glide type (GlideBuilder field type); compile only.
package cache;

public interface CacheStoreFactory {
}
