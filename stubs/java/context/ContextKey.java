// Stand-in for the Kotlin stdlib CoroutineContext.Key, not available here.
package context;

public interface ContextKey {
}
