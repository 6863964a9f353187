package i3;

import g3.i_2;

/**
 * Continuation that carries its own context and caches the interceptor-wrapped form of itself, so
 * the interceptor is asked at most once until released.
 */
public abstract class c extends a_2 {
    private final i_2 _context;
    private transient g3.e_2 intercepted;

    public c(g3.e_2 completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public final g3.e_2 intercepted() {
        g3.e_2 intercepted = this.intercepted;
        if (intercepted == null) {
            g3.f_2 interceptor = (g3.f_2) getContext().get(r2.b_2.x);
            // A missing interceptor, or one that returns null, leaves the continuation unwrapped;
            // caching this then stops later calls from asking again.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override // i3.a_2
    public void releaseIntercepted() {
        g3.e_2 intercepted = this.intercepted;
        // Only a wrapper made by the interceptor is handed back; the self-reference was never
        // issued by it.
        if (intercepted != null && intercepted != this) {
            g3.g_2 element = getContext().get(r2.b_2.x);
            y0.a_2.d(element);
            ((g3.f_2) element).releaseInterceptedContinuation(intercepted);
        }
        // The cache is left non-null after release, so a later intercepted() returns this marker
        // rather than wrapping again.
        this.intercepted = b_2.b;
    }

    @Override // g3.e_2
    public i_2 getContext() {
        i_2 context = this._context;
        y0.a_2.d(context);
        return context;
    }

    public c(g3.e_2 completion, i_2 context) {
        super(completion);
        this._context = context;
    }
}
