/*
 * Reacts to ad callbacks for FavoriteFragment. On a "reward" result it may add the fragment's
 * title and url to the shared plan list, publishes the fragment's items as the active list, and
 * opens the image slide viewer at the given position; any other result does nothing.
 */
package app.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.safedk.android.utils.Logger;
import listener.ProceedListener;
import model.FavoriteItem2;

public final class FavoriteItemListener implements ProceedListener {
    public final FavoriteFragment fragment;

    public FavoriteItemListener(FavoriteFragment favoriteFragment) {
        this.fragment = favoriteFragment;
    }

    @Override // listener.ProceedListener
    public final void onAdFinished(int i, String str) {
        Intent intent;
        // Only "reward" proceeds; every other result returns before an intent is built.
        if (str.equals("reward")) {
            // The title and url pair is recorded only when the shared adShownFlag is set.
            if (AppConfig.adShownFlag) {
                AppConfig.planList.add(new FavoriteItem2(this.fragment.title, this.fragment.url));
            }
            // SlideImageActivity is opened with only a position, so the active list must be set
            // before it starts.
            AppConfig.activeItems = this.fragment.items;
            intent = new Intent(this.fragment.getActivity(), (Class<?>) SlideImageActivity.class);
            intent.putExtra("POSITION_ID", i);
        } else {
            return;
        }
        startActivityLogged(this.fragment, intent);
    }

    @Override // listener.ProceedListener
    public final void onStart() {
        FavoriteFragment favoriteFragment = this.fragment;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            favoriteFragment.getActivity().isInMultiWindowMode();
        }
        favoriteFragment.helper.hasStoragePermission().booleanValue();
    }

    /**
     * The call is logged first, then the activity is started; a null intent is logged but not
     * started.
     */
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
