// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ug {
    public static Executor v = Runnable::run;
}
