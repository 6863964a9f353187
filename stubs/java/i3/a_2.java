// Stand-in for the Kotlin stdlib BaseContinuationImpl, not available here.
package i3;

import g3.e_2;

public abstract class a_2 implements e_2 {
    public a_2(e_2 completion) {
    }

    public void releaseIntercepted() {
    }
}
