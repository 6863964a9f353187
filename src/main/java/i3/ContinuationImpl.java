/*
 * Base for compiled Kotlin suspend functions that carry a coroutine context. intercepted asks the
 * context's ContinuationInterceptor, such as a dispatcher, for a wrapper once and caches it.
 * releaseIntercepted hands that wrapper back and leaves CompletedContinuation as a marker.
 */
package i3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        // Takes the completion's context; with a null completion the context stays null and
        // getContext throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public final Continuation intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            // With no interceptor, or when it returns null, the continuation stands for itself.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override // BaseContinuationImpl
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // The marker is not null, so a later intercepted call returns it instead of asking the
        // interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    @Override // Continuation
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }
}
