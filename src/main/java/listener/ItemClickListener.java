package listener;

/**
 * Told which row of a home list was tapped.
 */
public interface ItemClickListener {
    /**
     * position is the index of the tapped row in that list.
     */
    void selectCategory(int position);
}
