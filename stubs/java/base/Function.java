// Stand-in for the Kotlin stdlib marker interface kotlin.Function, not available here.
package base;

public interface Function {
}
