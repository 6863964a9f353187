/*
 * Handles two kinds of events for the slide viewer: a click on a suggested item, and the end of an
 * ad or dialog identified by a string tag. A premium suggestion not yet unlocked opens a reward
 * dialog tagged "reward_suggest". The matching branch of onAdFinished then records the unlock and
 * opens the item. The item's folder and file name are stored on the activity first so that branch
 * can read them. Other tags rebuild the suggestion strip, close the viewer, or open the zoom or
 * wallpaper screens for the current image.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SuggestAdapter;
import listener.SuggestListener;
import listener.ProceedListener;
import model.FavoriteItem;
import model.FavoriteItem2;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.PinchZoom;
import com.app.wallpaper.greetings.Activity.SetAsWallpaperActivity;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class SlideActionListener implements ProceedListener, SuggestListener {
    public final SlideImageActivity activity;

    public SlideActionListener(SlideImageActivity activity) {
        this.activity = activity;
    }

    @Override public final void onItemClick(int position) {
        // Position indexes AppConfig.viewerSuggestions, the same list given to the SuggestAdapter,
        // so the two must stay in sync.
        activity.suggestPremium = ((FavoriteItem) AppConfig.viewerSuggestions.get(position)).vip;
        activity.suggestItemId = ((FavoriteItem) AppConfig.viewerSuggestions.get(position)).folder;
        activity.suggestImagePath = ((FavoriteItem) AppConfig.viewerSuggestions.get(position)).fileName;
        // An item counts as unlocked when the helper holds its folder and file name pair. Only a
        // vip value of 1 needs the reward; 0 or any other value opens the item directly.
        boolean hasShown = activity.appHelper.containsPair(activity.suggestItemId, activity.suggestImagePath);
        if (activity.suggestPremium == 1 && !hasShown) {
            activity.appHelper.showVipRewardDialog(position, "reward_suggest");
        } else {
            SlideImageActivity.openSuggestion(activity, position);
            activity.finish();
        }
    }

    @Override public final void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The result is discarded; this method has no visible effect.
            activity.isInMultiWindowMode();
        }

    }

    @Override public final void onAdFinished(int position, String tag) {
        switch (tag) {
            case "reward":
                // The current image is added to planList only when AppConfig.adShownFlag is set;
                // the suggestion strip is rebuilt either way.
                if (AppConfig.adShownFlag) {
                    AppConfig.planList.add(new FavoriteItem2(activity.currentItemId, activity.currentImagePath));
                    activity.refreshState();
                }
                RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.rv_suggest_today);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // A null suggestion list leaves the RecyclerView without an adapter; each rebuilt
                // adapter gets its own new listener for this activity.
                ArrayList list = AppConfig.viewerSuggestions;
                if (list != null) {
                    recyclerView.setAdapter(new SuggestAdapter(activity, list, new SlideActionListener(activity)));
                }
                break;
            case "back":
                activity.finish();
                break;
            // Zoom and set-wallpaper pass the current image URI to the new screen, not the
            // suggestion's.
            case "zoom":
                Intent zoomIntent = new Intent(activity, PinchZoom.class);
                zoomIntent.putExtra("ZOOM_IMAGE_URI", activity.currentImageUri);
                startActivitySafely(activity, zoomIntent);
                break;
            case "setwall":
                Intent wallpaperIntent = new Intent(activity, SetAsWallpaperActivity.class);
                wallpaperIntent.putExtra("WALLPAPER_IMAGE_URI", activity.currentImageUri);
                startActivitySafely(activity, wallpaperIntent);
                break;
            case "reward_suggest":
                if (AppConfig.adShownFlag) {
                    AppConfig.planList.add(new FavoriteItem2(activity.suggestItemId, activity.suggestImagePath));
                }
                activity.finish();
                SlideImageActivity.openSuggestion(activity, position);
                break;
            // Unknown tags are ignored.
            default:
                break;
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent does nothing.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
