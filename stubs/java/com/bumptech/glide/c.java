// Stand-in for an R8-merged static helper class (kotlinx.coroutines and Guava copies, not Glide), not available here.
package com.bumptech.glide;

public class c {
    public static void d(Object context, Throwable error) {
    }

    public static void e0(boolean condition, String template, long value) {
    }

    public static String H(String template, Object... args) {
        return template;
    }
}
