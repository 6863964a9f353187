// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

public class m7 {
    public static final m7 c = new m7();
    public final z3_2 b = o7::new;
}
