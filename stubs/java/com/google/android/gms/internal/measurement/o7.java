// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

/** Flag holder; the flag reads as off. */
public class o7 implements n7 {
    public static final o7 a = new o7();

    public Object b() {
        return Boolean.FALSE;
    }
}
