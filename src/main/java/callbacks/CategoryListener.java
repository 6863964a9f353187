package callbacks;

/**
 * Type of the holder a CategoryLoadTask reports to.
 */
public interface CategoryListener {
}
