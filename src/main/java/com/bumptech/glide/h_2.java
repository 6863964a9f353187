/*
 * ContextWrapper over the application context that holds the shared components given to it: pool,
 * supplier, target factory, listener, list, map, engine, i_2 and an int. Only j is not set by the
 * constructor and stays null until assigned.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.util.GlideSuppliers;

import callbacks.AdLoadListener;

public final class h_2 extends ContextWrapper {
    /**
     * One GenericTransitionOptions is created in the static initializer and shared by every
     * instance.
     */
    public static final GenericTransitionOptions k;

    static {
        k = new GenericTransitionOptions();
    }

    public h_2(Context context, ArrayPool arrayPool, GlideSuppliers.GlideSupplier fitCenter, ImageViewTargetFactory senderQos, AdLoadListener piTracker, ArrayMap locationCallback0, List registry, Engine segmentQueueManager, i_2 segmentQueue, int sizeStrategy) {
        // Wraps context.getApplicationContext(), and the given context itself is not stored.
        super(context.getApplicationContext());
        this.a = arrayPool;
        this.b = fitCenter;
        this.c = senderQos;
        this.d = piTracker;
        // The List argument registry goes into e, and the ArrayMap locationCallback0 goes into the
        // Map field f.
        this.e = registry;
        this.f = locationCallback0;
        this.g = segmentQueueManager;
        this.h = segmentQueue;
        this.i = sizeStrategy;
    }

    public final ArrayPool a;
    public final GlideSuppliers.GlideSupplier b;
    public final ImageViewTargetFactory c;
    public RequestOptions j;
    public final List e;
    public final Map f;
    public final Engine g;
    public final i_2 h;
    public final int i;
    public final AdLoadListener d;
}
