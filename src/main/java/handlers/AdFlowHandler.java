package handlers;

import android.app.Activity;

import listener.ProceedListener;

/**
 * An activity's handler of AdManager's ad flow; AdManager's three-argument constructor takes it as
 * both its callback and its ad helper.
 */
public abstract class AdFlowHandler implements ProceedListener {
    public final Activity context;

    /**
     * The activity is held strongly, so a handler kept longer keeps the activity alive too.
     */
    public AdFlowHandler(Activity context) {
        this.context = context;
    }
}
