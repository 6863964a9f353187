// Stand-in for the Kotlin stdlib ContinuationInterceptor.Key holder, not available here.
package r2;

public class b_2 {
    public static final Object x = new Object();
}
