// Stand-in for the Kotlin stdlib EmptyCoroutineContext, not available here.
package context;

public class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
