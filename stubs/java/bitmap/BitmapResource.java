// Stand-in for Glide's BitmapResource under the name DataProcessor uses; compile only.
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import resource.LoadedResource;

public final class BitmapResource {
    public static LoadedResource obtain(Bitmap bitmap, BitmapPool pool) {
        // Always null here; Glide's BitmapResource.obtain wraps any non-null bitmap.
        return null;
    }
}
