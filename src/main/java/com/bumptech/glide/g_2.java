/*
 * Mutable builder state for an image-loading setup: engine, pools, caches, executors and factories
 * are public fields that callers fill in. The constructor fixes the defaults: b as i_2(0), l as 4,
 * m as an AdLoadListener bound to this with 11, and a as an empty ArrayMap. Every other field
 * stays null until assigned.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import java.util.List;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;

import callbacks.AdLoadListener;

public final class g_2 {
    /**
     * Java runs the instance initializer before this body, so a already exists when this is handed
     * to the AdLoadListener.
     */
    public g_2() {
        this.b = new i_2(0);
        this.l = 4;
        this.m = new AdLoadListener(this, 11);
    }

    public Engine c;
    public BitmapPool d;
    public ArrayPool e;
    public MemoryCache f;
    public GlideExecutor g;
    public GlideExecutor h;
    public DiskCache.Factory i;
    public MemorySizeCalculator j;
    public ConnectivityMonitorFactory k;
    public final i_2 b;
    public final int l;
    public List p;
    public GlideExecutor o;
    public RequestManagerRetriever.RequestManagerFactory n;
    public final ArrayMap a;
    public final AdLoadListener m;

    {
        this.a = new ArrayMap();
    }
}
