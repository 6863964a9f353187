/*
 * Adapts a stored Drawable to the resource calls c, a, getSize and recycle, with kind choosing the
 * behaviour. Kind 0 treats it as a plain Drawable: its class is reported, its size comes from
 * intrinsic dimensions and recycle does nothing. Other kinds cast it to e0.c and reach into that
 * object's loader and frame decoder to prepare, measure and release bitmaps and buffers.
 */
package app.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.r_2;
import com.google.android.gms.internal.measurement.n3_2;

import e0.h_2;

import s.e_2;

import w.i_2;

public final class DrawableWrapper extends DrawableResource {

    /**
     * For any kind other than 0, getSize and recycle cast the drawable to e0.c without a check, so
     * it must be one.
     */
    public final int kind;

    public DrawableWrapper(final Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class c() {
        switch (this.kind) {
            case 0: {
                return this.drawable.getClass();
            }
            default: {
                return e0.c.class;
            }
        }

    }

    @Override
    public final void a() {
        int type = kind;
        switch (type) {
            case 1: {
                Drawable current = drawable;
                e0.c gif = (e0.c) current;
                // Kind 1 casts without a type check, and the bitmap read here must be non-null or
                // prepareToDraw throws.
                Bitmap bitmap = gif.b.a.l;
                bitmap.prepareToDraw();
                return;
            }
            default: {
                // Kind 0 and kinds above 1 land here and check the runtime type, so a Drawable of
                // neither class is left untouched.
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    bitmapDrawable.getBitmap().prepareToDraw();
                    return;
                }
                else if (drawable instanceof e0.c) {
                    Drawable current = drawable;
                    e0.c gif = (e0.c) current;
                    Bitmap bitmap2 = gif.b.a.l;
                    bitmap2.prepareToDraw();
                }
            }
        }
    }

    @Override
    public final int getSize() {
        int type = kind;
        Drawable current = drawable;
        switch (type) {
            case 0: {
                int width = current.getIntrinsicWidth();
                int height = current.getIntrinsicHeight();
                int size = width * height;
                // Four bytes per pixel, e.g. 100×50 gives 20000. A Drawable with no intrinsic size
                // reports -1, so -1×-1×4 gives 4, and a negative product such as -1×100×4 is
                // raised to 1.
                return Math.max(1, size * 4);
            }
            default: {
                h_2 loader = ((e0.c) current).b.a;
                e_2 frameDecoder = (e_2) loader.a;
                int dataLimit = frameDecoder.d.limit();
                int blockLength = frameDecoder.i.length;
                int size = dataLimit + blockLength;
                int extra = frameDecoder.j.length;
                // Each int in j counts as four bytes, so limit 1000, an i array of 256 and a j
                // array of 64 give 1000 + 256 + 256 = 1512 before loader.n is added.
                size = size + extra * 4;
                extra = loader.n;
                return size + extra;
            }
        }
    }

    @Override
    public final void recycle() {
        int type = kind;
        switch (type) {
            // The default label comes first but still only catches kinds other than 0.
            default: {
                e0.c gif = (e0.c) drawable;
                gif.stop();
                gif.f = true;
                h_2 loader = gif.b.a;
                loader.c.clear();
                Bitmap bitmap = loader.l;
                if (bitmap != null) {
                    // The bitmap goes back through loader.e before the field is nulled, and the
                    // null check lets a second recycle skip it.
                    loader.e.a(bitmap);
                    loader.l = null;
                }
                loader.f = false;
                e0.e_2 target = loader.i;
                r_2 manager = loader.d;
                // Each of the three targets is handed to manager.b and then nulled, so a later
                // pass finds it null and skips it.
                if (target != null) {
                    manager.b(target);
                    loader.i = null;
                }
                target = loader.k;
                if (target != null) {
                    manager.b(target);
                    loader.k = null;
                }
                target = loader.m;
                if (target != null) {
                    manager.b(target);
                    loader.m = null;
                }

                e_2 frameDecoder = (e_2) loader.a;
                frameDecoder.l = null;
                byte[] block = frameDecoder.i;
                n3_2 provider = frameDecoder.c;
                // A buffer goes back to the array pool only when both the buffer and the pool from
                // provider.d are non-null.
                if (block != null) {
                    i_2 arrayPool = (i_2) provider.d;
                    if (arrayPool != null) {
                        arrayPool.h(block);
                    }
                }

                int[] scratch = frameDecoder.j;
                if (scratch != null) {
                    i_2 arrayPool = (i_2) provider.d;
                    if (arrayPool != null) {
                        arrayPool.h(scratch);
                    }
                }

                Bitmap previousBitmap = frameDecoder.m;
                if (previousBitmap != null) {
                    w.e_2 bitmapPool = (w.e_2) provider.c;
                    bitmapPool.a(previousBitmap);
                }
                frameDecoder.m = null;
                frameDecoder.d = null;
                frameDecoder.s = null;
                byte[] data = frameDecoder.e;
                if (data != null) {
                    i_2 arrayPool = (i_2) provider.d;
                    if (arrayPool != null) {
                        arrayPool.h(data);
                    }
                }
                loader.j = true;
                return;
            }
            case 0:
                return;
        }

    }
}
