// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class w1_2 {
    public byte[] b;
    public int c;
    public int d;
    public int e;

    public w1_2(byte[] data, int limit) {
        this.b = data;
        this.e = limit;
    }

    public boolean m() {
        return false;
    }

    public int e(int bits) {
        return 0;
    }

    public int a() {
        return 0;
    }

    public void k(int bits) {
    }

    public void n() {
    }
}
