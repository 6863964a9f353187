// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

import androidx.collection.SimpleArrayMap;

public class l3_2 {
    public final SimpleArrayMap a;

    public l3_2(SimpleArrayMap overrides) {
        this.a = overrides;
    }
}
