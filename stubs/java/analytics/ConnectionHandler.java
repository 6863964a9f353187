// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the service connection.
package analytics;

public class ConnectionHandler {
    public ServiceConnector connector;
}
