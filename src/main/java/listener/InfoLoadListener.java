package listener;

/**
 * Told when a background load starts and whether it succeeded.
 */
public interface InfoLoadListener {
    void onStart();

    /**
     * A Boolean object, so null may arrive; unboxing it would throw.
     */
    void onLoaded(Boolean isLoaded);
}
