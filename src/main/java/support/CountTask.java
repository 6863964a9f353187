package support;

import android.os.AsyncTask;

import com.app.utils.JsonFetcher;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;

import java.util.HashMap;

/**
 * Sends one view, set, share or download count of a 4K wallpaper; the answer is not used.
 */
public final class CountTask extends AsyncTask<String, Void, Void> {
    public final Wallpaper4KDetailsActivity activity;

    public CountTask(Wallpaper4KDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(String... params) {
        // Only params[0] is used, as the address; a call with no parameters throws. The answer is
        // discarded.
        new JsonFetcher(0).fetch(params[0], new HashMap());
        return null;
    }
}
