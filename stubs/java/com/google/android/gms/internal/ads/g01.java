// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.util.List;

public class g01 {
    public g01(rk1 keyset, List entries) {
    }

    public static eh1 x(qk1 key) {
        return new eh1();
    }
}
