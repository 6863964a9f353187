// Stand-in for a Guava CollectionFuture copy inside Google Mobile Ads, not available here.
package core;

public class FutureGroup {
    public FutureGroup(boolean allMustSucceed, Object futures) {
    }
}
