package androidx.core.view.inputmethod;

import android.app.Activity;

/**
 * Holds the activity the exit flow finishes once the image cache is cleared.
 */
public final class a_2 {
    public final Activity b;

    public a_2(Activity activity) {
        this.b = activity;
    }
}
