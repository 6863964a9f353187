// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

public class m3_2 {
    public Object b;
    public Object c_2;
}
