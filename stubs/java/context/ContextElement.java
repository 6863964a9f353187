// Stand-in for the Kotlin stdlib CoroutineContext.Element, not available here.
package context;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
