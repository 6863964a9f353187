// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

/** Flag holder; the flag reads as off. */
public class u7 implements t7 {
    public static final u7 a = new u7();

    public Object b() {
        return Boolean.FALSE;
    }
}
