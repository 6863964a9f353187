// Stand-in for the Kotlin stdlib CoroutineContext, not available here.
package g3;

public interface i_2 {
    g_2 get(Object key);
}
