// Stand-in for the Kotlin stdlib kotlin.jvm.internal.Intrinsics, not available here.
package util;

import java.util.Objects;

public class Checks {
    public static void requireNonNull(Object value, String name) {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
