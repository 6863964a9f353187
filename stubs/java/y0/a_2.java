// Stand-in for the Kotlin stdlib kotlin.jvm.internal.Intrinsics, not available here.
package y0;

public class a_2 {
    public static void d(Object value) {
    }
}
