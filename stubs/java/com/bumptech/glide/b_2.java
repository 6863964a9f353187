// Stand-in for Glide's obfuscated Glide class: hands every call on to the real Glide 4.16.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Glide under its obfuscated name. f(context) is Glide.with(context); c(context).c(activity) is
 * getRetriever(context).get(activity), i.e. Glide.with(activity); b(context) is Glide.get(context),
 * whose engine (b), disk-cache provider (f) and disk cache (a()) are this object, so b.f.a().clear()
 * is Glide.clearDiskCache().
 */
public final class b_2 {
    public final Glide glide;
    public final b_2 b = this;
    public final b_2 f = this;

    b_2(Glide glide) {
        this.glide = glide;
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    public static r_2 f(Context context) {
        return new r_2(Glide.with(context));
    }

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public b_2 a() {
        return this;
    }

    /** Must run on a background thread, as Glide requires. */
    public void clear() {
        glide.clearDiskCache();
    }

    /** The request-manager retriever; c(activity) gives the activity's request manager. */
    public static final class Retriever {
        public r_2 c(Activity activity) {
            Context context = activity;
            return new r_2(Glide.with(context));
        }
    }
}
