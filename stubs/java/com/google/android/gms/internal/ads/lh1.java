// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class lh1 {
    public final Map b = new HashMap();
    public final Map d = new HashMap();
}
