// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.util.List;

public class s81 {
    public static q81 c_2;

    public static <T> T n(List list) {
        return null;
    }
}
