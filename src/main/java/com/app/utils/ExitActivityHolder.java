package com.app.utils;

import android.app.Activity;

/**
 * Holds the activity the exit flow finishes once the image cache is cleared.
 */
public final class ExitActivityHolder {
    /**
     * The holder keeps a strong reference to the activity until it is dropped.
     */
    public final Activity activity;

    public ExitActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
