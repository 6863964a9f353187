package listener;

/**
 * Told which suggestion was tapped.
 */
public interface SuggestListener {
    /**
     * position is the index of the tapped suggestion in its list.
     */
    void onItemClick(int position);
}
