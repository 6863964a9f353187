// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

public class g7 {
    public static final g7 c = new g7();
    public final z3_2 b = h7::new;
}
