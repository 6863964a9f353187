package listener;

/**
 * Told by AdManager when an ad flow starts and when it is over, so the screen can carry on with
 * the action named by tag.
 */
public interface ProceedListener {
    void onStart();

    /**
     * tag names the action to carry on with once the ad flow is over.
     */
    void onAdFinished(int position, String tag);
}
