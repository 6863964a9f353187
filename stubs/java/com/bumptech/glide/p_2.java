// Stand-in for Glide's obfuscated RequestBuilder: hands every call on to a real RequestBuilder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/**
 * RequestBuilder under its obfuscated name: D load, e diskCacheStrategy, j/k placeholder, q
 * skipMemoryCache, C listener, A into(view), B(target, listener, options, executor) the
 * package-private into (submit() or into(target)). F() and b() are taken as dontAnimate() and
 * centerCrop(); the decompile does not show which zero-argument options they were.
 */
public final class p_2 {
    private RequestBuilder builder;

    public p_2(RequestBuilder builder) {
        this.builder = builder;
    }

    public p_2 D(String url) {
        builder = builder.load(url);
        return this;
    }

    public p_2 e(DiskCacheStrategy strategy) {
        builder = (RequestBuilder) builder.diskCacheStrategy(strategy);
        return this;
    }

    public p_2 j(int resourceId) {
        builder = (RequestBuilder) builder.placeholder(resourceId);
        return this;
    }

    public p_2 k(Drawable drawable) {
        builder = (RequestBuilder) builder.placeholder(drawable);
        return this;
    }

    public p_2 q(boolean skip) {
        builder = (RequestBuilder) builder.skipMemoryCache(skip);
        return this;
    }

    public p_2 F() {
        builder = (RequestBuilder) builder.dontAnimate();
        return this;
    }

    public p_2 b() {
        builder = (RequestBuilder) builder.centerCrop();
        return this;
    }

    public p_2 C(RequestListener listener) {
        builder = builder.listener(listener);
        return this;
    }

    public void A(ImageView view) {
        builder.into(view);
    }

    /** The options are this builder's own, as at every call site. */
    public void B(Target target, RequestListener listener, p_2 options, Executor executor) {
        builder.into(target, listener, executor);
    }
}
