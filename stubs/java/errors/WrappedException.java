// Stand-in for a Guava UncheckedExecutionException copy inside Google Mobile Ads, not available here.
package errors;

public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
