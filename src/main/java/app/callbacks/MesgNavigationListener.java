/*
 * Handles navigation callbacks for the message slider. onProceed switches the shared
 * AppConfig.activeItems list to viewerSuggestions, notifies the current pager and starts a new
 * SlideMesgActivity at the given page. onAdFinished closes the activity only for the id "back",
 * and startActivityLogged logs every call, even one with a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.viewpager.widget.PagerAdapter;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideMesgActivity;
import com.safedk.android.utils.Logger;

import listener.ProceedListener;
import listeners.StartListener;

import java.util.Objects;

public final class MesgNavigationListener implements ProceedListener, StartListener {
    public final SlideMesgActivity activity;

    public MesgNavigationListener(SlideMesgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProceed(int pageNumber) {
        SlideMesgActivity mesgActivity = activity;
        // finish only schedules the close, so the activity still serves below as the context for
        // the next start.
        mesgActivity.finish();
        int pageIndex = mesgActivity.position;
        Intent viewIntent = new Intent(mesgActivity.getApplicationContext(), SlideMesgActivity.class);
        // The adapter is notified after this swap because its getCount reads activeItems;
        // ViewPager throws IllegalStateException when the count changes without that call.
        AppConfig.activeItems = AppConfig.viewerSuggestions;
        PagerAdapter mesgPagerAdapterObj = mesgActivity.viewPager.getAdapter();
        // Throws NullPointerException if the pager has no adapter.
        Objects.requireNonNull(mesgPagerAdapterObj);
        mesgPagerAdapterObj.notifyDataSetChanged();
        viewIntent.putExtra("POSITION_ID", pageNumber);
        startActivityLogged(mesgActivity, viewIntent);
    }


    @Override
    public final void onAdFinished(int pageNumber, String messageId) {
        if (messageId.equals("back")) {
            activity.finish();
        }
    }

    @Override
    public final void onStart() {
        // isInMultiWindowMode exists only from API 24, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SlideMesgActivity mesgActivity = activity;
            boolean inMultiWindow = mesgActivity.isInMultiWindowMode();
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
