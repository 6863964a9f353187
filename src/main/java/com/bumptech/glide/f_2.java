/*
 * Static helpers that share no mutable state: coroutine element lookup by key, loading a keyset
 * and parameter protos through the sg1 registries, blocking and listener-based future plumbing,
 * integer narrowing and byte reading, preparing a w1_2 bit reader from raw bytes, naming status
 * codes, and placing a bitmap inside a view. Future helpers r, t, z and A each build a result
 * object, register it as a listener on the input future through o, and return it. Helpers j, C and
 * D build on each other: C and D delegate the actual wait to j.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import errors.WrappedException;

import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.internal.ads.ac1;
import com.google.android.gms.internal.ads.cc1;
import com.google.android.gms.internal.ads.d11;
import com.google.android.gms.internal.ads.eh1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.internal.ads.hb1;
import com.google.android.gms.internal.ads.hg1;
import com.google.android.gms.internal.ads.ib1;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.ig1;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.lk1;
import com.google.android.gms.internal.ads.ma1;
import com.google.android.gms.internal.ads.mc1;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.ob1;
import com.google.android.gms.internal.ads.oc1;
import com.google.android.gms.internal.ads.pm1;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.qk1;
import com.google.android.gms.internal.ads.rk1;
import com.google.android.gms.internal.ads.s81;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.ui0;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.zc1;
import com.google.android.gms.internal.ads.zx0;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import async.ObservableFuture;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import core.FutureGroup;

public abstract class f_2 {
    public static final d11 j = new d11(4);
    public static final d11 k = new d11(16);
    public static final d11 l = new d11(29);
    public static final int[] c_2 = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final int[] a = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] d = {8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000};
    public static final int[] e = {5, 8, 10, 12};
    public static final int[] f = {6, 9, 12, 15};
    public static final int[] g = {2, 4, 6, 8};
    public static final int[] h = {9, 11, 13, 16};
    public static final int[] i = {5, 8, 10, 12};
    public static final int[] b = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final ui0 m = new ui0(13);
    public static final ui0 n = new ui0(24);
    public static final s_2 o = new s_2("CLOSED_EMPTY");

    /**
     * Rejects n below 1, e.g. 0 gives "Expected positive parallelism level, but got 0"; any n of 1
     * or more returns silently.
     */
    public static final void a(int n) {
        if (n >= 1) {
            return;
        }
        String s = "Expected positive parallelism level, but got " + n;
        throw new IllegalArgumentException(s.toString());
    }

    /**
     * Returns element only when its key equals key, otherwise null; key is checked for null first.
     */
    public static CoroutineContext.Element b(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /**
     * The stream in stream.c is closed in the finally block even when parsing throws. Each key
     * yields one list entry in keyset order, and a key that fails conversion adds null instead, so
     * indexes stay aligned with data.F(). The returned list cannot be modified.
     */
    public static g01 g(w50 stream) throws IOException, GeneralSecurityException {
        rk1 data;
        try {
            data = rk1.E((InputStream)stream.c, pm1.b);
        } finally {
            ((InputStream)stream.c).close();
        }
        if (data.z() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        int size = data.z();
        List list = new ArrayList(size);
        for (qk1 key : (Iterable<qk1>) data.F()) {
            key.z();
            try {
                eh1 eh = g01.x(key);
                sg1 registries = sg1.b;
                lh1 registry = (lh1) registries.a.get();
                // When the registry map b has no entry for (eh1.class, eh.b), the key is wrapped
                // as hg1 rather than parsed by the registry.
                wv h = !registry.b.containsKey(new jh1(eh1.class, eh.b)) ? new hg1(eh) : registries.a(eh);
                // Only ordinals 1, 2 and 3 pass; the exception thrown otherwise is caught below,
                // so such a key becomes a null entry instead of failing the whole keyset.
                int status = key.B().ordinal();
                if (status != 1 && status != 2 && status != 3) {
                    throw new GeneralSecurityException("Unknown key status");
                }
                data.A();
                list.add(new wc1(h));
            } catch (GeneralSecurityException ignored) {
                list.add(null);
            }
        }
        List list2 = Collections.unmodifiableList(list);
        return new g01(data, list2);
    }

    /**
     * Non-null params are returned as given. For null, parameters are resolved through
     * sg1.b.d(null), serialized and parsed again by i; a registry failure is rethrown unchecked
     * inside WrappedException.
     */
    public static final zc1 h(zc1 params) throws GeneralSecurityException {
        if (params != null) {
            return params;
        }
        wl1 serialized;
        try {
            serialized = ((fh1)sg1.b.d(null)).b;
        }
        catch (GeneralSecurityException ex) {
            throw new WrappedException("Parsing parameters failed in getProto(). You probably want to call some Tink register function for ".concat("null"), (Throwable)ex);
        }
        return i(serialized.d());
    }

    /**
     * A parse IOException is turned into GeneralSecurityException. The result comes from the
     * registry only when its map d holds (fh1.class, fh.a); otherwise it is wrapped as ig1.
     */
    public static zc1 i(byte[] byteArray) throws GeneralSecurityException {
        lk1 proto;
        try {
            proto = lk1.C(byteArray, pm1.b);
        }
        catch (IOException ex) {
            throw new GeneralSecurityException("Failed to parse proto", ((Throwable)ex));
        }
        sg1 registries = sg1.b;
        fh1 fh = fh1.a(proto);
        lh1 registry = (lh1) registries.a.get();
        jh1 lookupKey = new jh1(fh1.class, fh.a);
        return !registry.d.containsKey(lookupKey) ? new ig1(fh) : registries.b(fh);
    }

    /**
     * Keeps calling get until it returns a value or throws ExecutionException. Interrupts during
     * the wait are swallowed, and the thread's interrupt flag is set again in finally so callers
     * still see it.
     */
    public static Object j(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                }
                catch (InterruptedException e) {
                    // Remember the interrupt and keep waiting
                    interrupted = true;
                }
            }
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Narrows by casting and comparing back: 5L passes true to c.e0, while 2147483648L casts to
     * -2147483648 and passes false with the "Out of range" message.
     */
    public static int l(long l) {
        int i = (int)l;
        c.e0(i == l, "Out of range: %s", l);
        return i;
    }

    public static FutureGroup m(List futures) {
        q81 unused = s81.c_2;
        // getClass() on a null list throws NullPointerException before anything is built.
        futures.getClass();
        return new FutureGroup(true, s81.n(futures));
    }

    /**
     * Returns the bytes of the parameters that sg1.b.d resolves for template.
     */
    public static byte[] n(id1 template) throws GeneralSecurityException {
        return ((fh1)sg1.b.d(template)).b.d();
    }

    /**
     * tb1.INSTANCE is returned unwrapped; any other executor is wrapped in gc1 together with
     * future.
     */
    public static Executor o(Executor executor, vb1 future) {
        executor.getClass();
        return executor == tb1.INSTANCE ? executor : new gc1(executor, future);
    }

    /**
     * Reads the first four bytes big-endian, e.g. {0x01, 0x02, 0x03, 0x04} gives 0x01020304; extra
     * bytes are ignored and fewer than four throw. bArr[0] needs no mask because its sign-extended
     * high bits are shifted out.
     */
    public static int p(byte[] bArr) {
        int length = bArr.length;
        boolean lengthLarger;
        if (length >= 4) {
            lengthLarger = true;
        }
        else {
            lengthLarger = false;
        }
        if (!lengthLarger) {
            throw new IllegalArgumentException(c.H("array too small: %s < %s", Integer.valueOf(length), Integer.valueOf(4)));
        }
        return (bArr[3] & 255) | (bArr[0] << 24 | (bArr[1] & 255) << 16 | (bArr[2] & 255) << 8);
    }

    /**
     * Saturating cast: 3000000000L gives 2147483647, -3000000000L gives -2147483648, in-range
     * values pass unchanged.
     */
    public static int q(long l) {
        if(l > 2147483647L) {
            return 2147483647;
        }
        return l < -2147483648L ? -2147483648 : (int)l;
    }

    /**
     * The oa1 is both the listener and the future handed to o, so a non-direct executor is wrapped
     * with it; t and z follow the same order with na1 and hb1.
     */
    public static oa1 r(ObservableFuture futureScheduler, Class clazz, x61 memoizeDispatchLoadCallbacks, Executor executor) {
        oa1 memoizedCallbacks = new oa1(futureScheduler, clazz, memoizeDispatchLoadCallbacks);
        futureScheduler.addListener(memoizedCallbacks, o(executor, memoizedCallbacks));
        return memoizedCallbacks;
    }

    /**
     * quad counts consecutive true results of bits.m(), at most three. Offset then adds 1 <<
     * magLengthsMinus2[k] for each counted k. Example with {2, 4, 6, 8} and quad 2: offset is 4 +
     * 16 = 20, and the result is bits.e(6) + 20.
     */
    public static int s(w1_2 bits, int[] magLengthsMinus2) {
        // Count up to three leading set bits
        int quad = 0;
        for(int i = 0; i < 3 && bits.m(); ++i) {
            ++quad;
        }
        int offset = 0;
        for(int i1 = 0; i1 < quad; ++i1) {
            offset += 1 << magLengthsMinus2[i1];
        }
        return bits.e(magLengthsMinus2[quad]) + offset;
    }

    public static na1 t(ObservableFuture futureScheduler, Class clazz, ob1 memoizeDispatchLoadCallbacks, Executor executor) {
        na1 memoizedCallbacks = new na1(futureScheduler, clazz, memoizeDispatchLoadCallbacks);
        futureScheduler.addListener(memoizedCallbacks, o(executor, memoizedCallbacks));
        return memoizedCallbacks;
    }

    /**
     * An empty argument gives the shared empty list; otherwise ma1 covers the whole array from 0
     * to its length.
     */
    public static List u(int... array) {
        int size = array.length;
        return size == 0 ? Collections.emptyList() : new ma1(array, 0, size);
    }

    /**
     * For the four first-byte values tested here, scratch is wrapped as is. For any other value
     * the work is done on a copy, so the caller's array is never swapped or repacked.
     */
    public static w1_2 v(byte[] scratch) {
        int n = scratch[0];
        if (n != 127 && n != 100 && n != 64 && n != 113) {
            byte[] data = Arrays.copyOf(scratch, scratch.length);
            byte first = data[0];
            // Little-endian variants: swap the bytes of every 16-bit word
            if (first == -2 || first == -1 || first == 37 || first == -14 || first == -24) {
                for (int i = 0; i < data.length - 1; i += 2) {
                    byte tmp = data[i];
                    data[i] = data[i + 1];
                    data[i + 1] = tmp;
                }
            }
            w1_2 bits = new w1_2(data, data.length);
            if (data[0] == 31) {
                // 14-bit variant: drop the two leading bits of every 16-bit word and pack the rest
                w1_2 reader = new w1_2(data, data.length);
                // Each pass reads one 16-bit word from reader and writes its low 14 bits through
                // bits into the same array. Writing 14 bits for every 16 read keeps the write
                // position at or behind the read position.
                while (reader.a() >= 16) {
                    reader.k(2);
                    int value = reader.e(14);
                    // Splits the 14 bits over the current byte, whole middle bytes and a tail.
                    // With offset 0, eight go into the current byte and six into the next byte's
                    // top. With offset 6, two go into the current byte, one full byte follows and
                    // four form the tail.
                    int firstBits = Math.min(8 - bits.d, 14);
                    int bitOffset = bits.d;
                    int shift = 8 - bitOffset - firstBits;
                    byte[] buffer = bits.b;
                    int bytePos = bits.c;
                    // The mask keeps bits above the write position (65280 >> bitOffset) and below
                    // its end ((1 << shift) - 1). At offset 0 with shift 0 the whole byte is
                    // cleared before the new bits are ORed in.
                    byte kept = buffer[bytePos] = (byte) ((65280 >> bitOffset | (1 << shift) - 1) & buffer[bytePos]);
                    int remaining = 14 - firstBits;
                    int masked = value & 0x3fff;
                    buffer[bytePos] = (byte) (kept | masked >>> remaining << shift);
                    int pos = bytePos + 1;
                    while (remaining > 8) {
                        remaining -= 8;
                        bits.b[pos] = (byte) (masked >>> remaining);
                        pos++;
                    }
                    int tailShift = 8 - remaining;
                    byte[] tail = bits.b;
                    // Only the top `remaining` bits of the tail byte are replaced; its low bits
                    // are kept.
                    tail[pos] = (byte) ((masked & (1 << remaining) - 1) << tailShift | (tail[pos] & (1 << tailShift) - 1));
                    bits.k(14);
                    bits.n();
                }
            }
            // Fields b, c, d and e are set back to data, 0, 0 and data.length, so the returned
            // reader starts at the beginning of the array, not where packing left it.
            bits.b = data;
            bits.c = 0;
            bits.d = 0;
            bits.e = data.length;
            return bits;
        }
        return new w1_2(scratch, scratch.length);
    }

    /**
     * Each element goes through Number.intValue, so a long is truncated and a non-Number element
     * throws ClassCastException.
     */
    public static int[] w(w81 collection) {
        Object[] source = collection.toArray();
        int[] target = new int[source.length];
        for(int i = 0; i < target.length; ++i) {
            target[i] = ((Number)source[i]).intValue();
        }
        return target;
    }

    /**
     * A null value maps to the shared cc1.c instance; anything else gets its own cc1.
     */
    public static cc1 x(Object value) {
        return value == null ? cc1.c : new cc1(value);
    }

    /**
     * The task is submitted at once, and the same oc1 is returned to the caller.
     */
    public static oc1 y(nb1 metadataCallback, Executor executor) {
        oc1 metadataLoadTask = new oc1(metadataCallback);
        executor.execute(metadataLoadTask);
        return metadataLoadTask;
    }

    public static hb1 z(ObservableFuture futureScheduler, x61 memoizeDispatchLoadCallbacks, Executor executor) {
        hb1 memoizedCallbacks = new hb1(futureScheduler, memoizeDispatchLoadCallbacks);
        futureScheduler.addListener(memoizedCallbacks, o(executor, memoizedCallbacks));
        return memoizedCallbacks;
    }

    /**
     * A delegate that is already done is returned unchanged and no timer is scheduled. Otherwise
     * one vl0 runnable is scheduled for time/unit, with its handle kept in output.k. The same
     * runnable is also registered directly on delegate, so it runs on whichever comes first: the
     * timeout or completion.
     */
    public static ObservableFuture B(ObservableFuture delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        if(delegate.isDone()) {
            return delegate;
        }
        mc1 output = new mc1(delegate);
        vl0 timeoutFutureRunnable = new vl0(output, 14);
        output.k = scheduledExecutor.schedule(timeoutFutureRunnable, time, unit);
        delegate.addListener(timeoutFutureRunnable, tb1.INSTANCE);
        return output;
    }

    public static gb1 A(ObservableFuture input, ob1 successFunction, Executor executor) {
        // ib1.l is read but not used; getClass() on executor is a null check.
        int n = ib1.l;
        executor.getClass();
        gb1 output = new gb1(input, successFunction);
        input.addListener(output, o(executor, output));
        return output;
    }

    /**
     * Returns true once the swap succeeds. A failed swap is retried while the field still reads
     * expected; false is returned as soon as it holds another value.
     */
    public static boolean k(AtomicReferenceFieldUpdater updater, Object obj, Object expected, Object newValue) {
        while(true) {
            boolean currentValueChanged = false;
            if(!updater.compareAndSet(obj, expected, newValue)) {
                // Retry only while the field still holds the expected value
                if(updater.get(obj) != expected) {
                    return currentValueChanged;
                }
            }
            else {
                currentValueChanged = true;
                return currentValueChanged;
            }
        }
    }

    /**
     * Codes with no case, such as 1, 9, 11 and 12, fall to the default, e.g. 9 gives "unknown
     * status code: 9".
     */
    public static String e(int code) {
        switch(code) {
            case -1: {
                return "SUCCESS_CACHE";
            }
            case 0: {
                return "SUCCESS";
            }
            case 2: {
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            }
            case 3: {
                return "SERVICE_DISABLED";
            }
            case 4: {
                return "SIGN_IN_REQUIRED";
            }
            case 5: {
                return "INVALID_ACCOUNT";
            }
            case 6: {
                return "RESOLUTION_REQUIRED";
            }
            case 7: {
                return "NETWORK_ERROR";
            }
            case 8: {
                return "INTERNAL_ERROR";
            }
            case 10: {
                return "DEVELOPER_ERROR";
            }
            case 13: {
                return "ERROR";
            }
            case 14: {
                return "INTERRUPTED";
            }
            case 15: {
                return "TIMEOUT";
            }
            case 16: {
                return "CANCELED";
            }
            case 17: {
                return "API_NOT_CONNECTED";
            }
            case 18: {
                return "DEAD_CLIENT";
            }
            case 19: {
                return "REMOTE_EXCEPTION";
            }
            case 20: {
                return "CONNECTION_SUSPENDED_DURING_CALL";
            }
            case 21: {
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            }
            case 22: {
                return "RECONNECTION_TIMED_OUT";
            }
            default: {
                StringBuilder builder = new StringBuilder(31);
                builder.append("unknown status code: ");
                builder.append(code);
                return builder.toString();
            }
        }
    }

    /**
     * Never blocks: a future that is not done throws IllegalStateException, and a done one is read
     * through j.
     */
    public static Object C(Future future) throws ExecutionException {
        if (future.isDone()) {
            return j(future);
        }
        String s = "Future was expected to be done: %s";
        throw new IllegalStateException(c.H(s, future));
    }

    /**
     * An Error cause is rethrown inside ub1 and any other cause inside WrappedException, so
     * callers only face unchecked exceptions.
     */
    public static Object D(ObservableFuture future) {
        try {
            return j(future);
        }
        catch(ExecutionException executionException) {
            Throwable cause = executionException.getCause();
            if(cause instanceof Error) {
                throw new ub1(((Error)cause));
            }
            throw new WrappedException(cause);
        }
    }

    public static void E(ObservableFuture future, ac1 callback, Executor executor) {
        // callback is null-checked before the listener zx0(9, future, callback) is built.
        callback.getClass();
        future.addListener(new zx0(9, future, callback), executor);
    }

    public static Rect c(Bitmap bitmap, View view) {
        return d(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    /**
     * Scales down only. Each axis gets a ratio only when the view is smaller than the bitmap, and
     * the smaller ratio wins so both sides fit. Example: bitmap 400x200 in view 200x200 gives
     * 200x100 and Rect(0, 50, 200, 150). A 100x50 bitmap keeps its size and gets Rect(50, 75, 150,
     * 125).
     */
    public static Rect d(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        double scaleByX = viewWidth < bitmapWidth ? (double) viewWidth / bitmapWidth : Double.POSITIVE_INFINITY;
        double scaleByY2 = viewHeight < bitmapHeight ? (double) viewHeight / bitmapHeight : Double.POSITIVE_INFINITY;
        double scaledWidth = bitmapWidth;
        double scaledHeight = bitmapHeight;
        if (scaleByX != Double.POSITIVE_INFINITY || scaleByY2 != Double.POSITIVE_INFINITY) {
            if (scaleByX <= scaleByY2) {
                scaledWidth = viewWidth;
                scaledHeight = bitmapHeight * scaledWidth / bitmapWidth;
            }
            else {
                scaledHeight = viewHeight;
                scaledWidth = bitmapWidth * scaledHeight / bitmapHeight;
            }
        }
        // Center the scaled bitmap inside the view
        int horizontal = 0;
        int vertical = 0;
        if (scaledWidth == viewWidth) {
            vertical = (int)Math.round((viewHeight - scaledHeight) / 2.0);
        }
        else if (scaledHeight == viewHeight) {
            horizontal = (int)Math.round((viewWidth - scaledWidth) / 2.0);
        }
        else {
            horizontal = (int)Math.round((viewWidth - scaledWidth) / 2.0);
            vertical = (int)Math.round((viewHeight - scaledHeight) / 2.0);
        }
        // Right and bottom use ceil, so a fractional scaled size is rounded up, not cut.
        return new Rect(horizontal, vertical, (int)Math.ceil(scaledWidth) + horizontal, (int)Math.ceil(scaledHeight) + vertical);
    }

    /**
     * The inverse of b: a matching key gives EmptyCoroutineContext, any other key leaves element unchanged.
     */
    public static CoroutineContext f(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }
}
