// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package app.consent;

public class ConsentRequestRunner {
    public void execute() {
    }
}
