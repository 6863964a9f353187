// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.io.InputStream;
import java.util.Collections;

public class rk1 {
    public static rk1 E(InputStream in, pm1 registry) {
        return new rk1();
    }

    public int z() {
        return 0;
    }

    public Iterable F() {
        return Collections.emptyList();
    }

    public void A() {
    }
}
