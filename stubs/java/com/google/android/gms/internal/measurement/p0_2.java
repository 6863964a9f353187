// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class p0_2 {
    public Bundle i;
}
