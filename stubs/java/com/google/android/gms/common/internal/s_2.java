// Stand-in for an obfuscated internal symbol class (not in the served play-services-basement).
package com.google.android.gms.common.internal;

public class s_2 {
    public final String a;

    public s_2(String name) {
        this.a = name;
    }
}
