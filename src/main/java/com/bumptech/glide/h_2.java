package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import core.LoadEngine;

import callbacks.AdLoadListener;

import monitor.MonitorFactory;

import pool.ArrayBufferPool;

import request.RequestDefaults;

public final class h_2 extends ContextWrapper {
    public static final a_2 k;

    static {
        k = new a_2();
    }

    public h_2(Context context, ArrayBufferPool arrayPool, n_2 fitCenter, MonitorFactory senderQos, AdLoadListener piTracker, ArrayMap locationCallback0, List registry, LoadEngine segmentQueueManager, i_2 segmentQueue, int sizeStrategy) {
        // Keeping the application context stops this wrapper from holding a shorter-lived context
        // such as an Activity.
        super(context.getApplicationContext());
        this.a = arrayPool;
        this.b = fitCenter;
        this.c = senderQos;
        this.d = piTracker;
        // Parameter registry is stored in e and locationCallback0 in f; the names do not follow
        // the field order.
        this.e = registry;
        this.f = locationCallback0;
        this.g = segmentQueueManager;
        this.h = segmentQueue;
        this.i = sizeStrategy;
    }

    public final ArrayBufferPool a;
    public final n_2 b;
    public final MonitorFactory c;
    /**
     * Not set by the constructor, so j stays null until assigned.
     */
    public RequestDefaults j;
    public final List e;
    public final Map f;
    public final LoadEngine g;
    public final i_2 h;
    public final int i;
    public final AdLoadListener d;
}
