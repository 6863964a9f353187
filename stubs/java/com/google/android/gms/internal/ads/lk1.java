// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class lk1 {
    public static lk1 C(byte[] bytes, pm1 registry) throws IOException {
        return new lk1();
    }
}
