// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class b_2 {
    public final String a;
    public final long b;
    public final Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params;
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, c);
    }
}
