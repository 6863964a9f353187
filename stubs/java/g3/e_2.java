// Stand-in for the Kotlin stdlib Continuation, not available here.
package g3;

public interface e_2 {
    i_2 getContext();
}
