// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

public class o3_2 {
    public static x3_2 a;
}
