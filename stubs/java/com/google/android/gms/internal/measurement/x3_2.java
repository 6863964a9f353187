// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

/** An optional value; this base is the empty one. */
public class x3_2 {
    public boolean b() {
        return false;
    }

    public Object a() {
        return null;
    }
}
