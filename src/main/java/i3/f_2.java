package i3;

import g3.i_2;
import g3.j_2;

/**
 * Continuation for restricted suspension: it may only run in the empty context.
 */
public abstract class f_2 extends a_2 {
    public f_2(g3.e_2 completion) {
        super(completion);
        // A null completion skips the check, since there is no context to compare.
        if (completion != null) {
            if (!(completion.getContext() == j_2.b)) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
            }
        }
    }

    @Override // g3.e_2
    public i_2 getContext() {
        return j_2.b;
    }
}
