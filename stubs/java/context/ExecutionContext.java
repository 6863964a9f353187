// Stand-in for the Kotlin stdlib CoroutineContext, not available here.
package context;

public interface ExecutionContext {
}
