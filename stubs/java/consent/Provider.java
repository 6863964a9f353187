// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package consent;

public interface Provider {
    Object get();
}
