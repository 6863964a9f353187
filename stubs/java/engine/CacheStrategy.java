// Stand-in: the app's names for Glide DiskCacheStrategy constants.
package engine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The decompile shows one obfuscated constant (v.p_2.c) under these names; taken as
 * DiskCacheStrategy.DATA, the original data cached on disk, which the file download needs.
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy LIST_IMAGES = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.DATA;
}
