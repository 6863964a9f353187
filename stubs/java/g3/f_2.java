// Stand-in for the Kotlin stdlib ContinuationInterceptor, not available here.
package g3;

public interface f_2 extends g_2 {
    e_2 interceptContinuation(e_2 continuation);

    void releaseInterceptedContinuation(e_2 continuation);
}
