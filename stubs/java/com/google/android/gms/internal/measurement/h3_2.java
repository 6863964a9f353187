// Stand-in for an obfuscated Play services measurement internal class (not available here).
package com.google.android.gms.internal.measurement;

import android.os.UserManager;

public class h3_2 {
    public static UserManager a;
}
