package listeners;

/**
 * Start hook of the message slider, and relaunch of the slider at a page of the suggestion list.
 */
public interface StartListener {
    void onStart();

    /**
     * page is where in the suggestion list the slider opens.
     */
    void onProceed(int page);
}
