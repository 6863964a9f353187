// Stand-in for the Kotlin stdlib CoroutineContext.Element, not available here.
package g3;

public interface g_2 {
}
