// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the delayed-task run policy.
package threading;

public class RunPolicy {
    public static boolean shouldPost() {
        return false;
    }
}
