// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package consent;

public class ConsentCoordinator {
    public ConsentCoordinator(WrittenValuesStore store, ConsentLoader loader, ConsentConfig config) {
    }
}
