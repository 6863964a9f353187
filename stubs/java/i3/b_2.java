// Stand-in for the Kotlin stdlib CompletedContinuation, not available here.
package i3;

import g3.e_2;
import g3.i_2;

public class b_2 implements e_2 {
    public static final b_2 b = new b_2();

    @Override
    public i_2 getContext() {
        return null;
    }
}
