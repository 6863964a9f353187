// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a flag supplier.
package app.analytics;

public interface FlagSupplier {
    Object get();
}
