// Stand-in for Material's BottomSheetBehavior settle tracker, merged under an obfuscated Play services name that the served play-services-base lacks.
package com.google.android.gms.common.api.internal;

public class k_2 {
    public Object b;
    public boolean c;
    public int d;

    public void a(int state) {
    }
}
