// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

public class w3 {
    public static final x3_2 b = new x3_2();
}
