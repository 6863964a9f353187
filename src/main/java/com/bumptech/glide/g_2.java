package com.bumptech.glide;

import androidx.collection.ArrayMap;

import java.util.List;

import cache.CacheStore;
import cache.CacheStoreFactory;

import core.LoadEngine;

import callbacks.AdLoadListener;

import executor.TaskExecutor;

import monitor.MonitorFactory;

import pool.ArrayBufferPool;
import pool.ObjectPool;

import sizing.SizeCalculator;

public final class g_2 {
    /**
     * Field a is set by the instance initializer, which runs before this body. Fields c through k,
     * n, o and p stay null until a caller assigns them.
     */
    public g_2() {
        this.b = new i_2(0);
        this.l = 4;
        this.m = new AdLoadListener(this, 11);
    }

    public LoadEngine c;
    public ObjectPool d;
    public ArrayBufferPool e;
    public CacheStore f;
    public TaskExecutor g;
    public TaskExecutor h;
    public CacheStoreFactory i;
    public SizeCalculator j;
    public MonitorFactory k;
    public final i_2 b;
    public final int l;
    public List p;
    public TaskExecutor o;
    public MonitorFactory n;
    public final ArrayMap a;
    public final AdLoadListener m;

    {
        this.a = new ArrayMap();
    }
}
