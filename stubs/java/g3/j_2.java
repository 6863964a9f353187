// Stand-in for the Kotlin stdlib EmptyCoroutineContext, not available here.
package g3;

public class j_2 implements i_2 {
    public static final j_2 b = new j_2();

    @Override
    public g_2 get(Object key) {
        return null;
    }
}
