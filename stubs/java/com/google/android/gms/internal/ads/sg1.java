// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public class sg1 {
    public static sg1 b = new sg1();
    public final AtomicReference a = new AtomicReference(new lh1());

    public wv a(eh1 key) {
        return new hg1(key);
    }

    public zc1 b(fh1 params) {
        return new ig1(params);
    }

    public Object d(Object template) throws GeneralSecurityException {
        throw new GeneralSecurityException("not available");
    }
}
