// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

public class s7 {
    public static final s7 c = new s7();
    public final z3_2 b = u7::new;
}
