/*
 * Opens a favourite image when its grid cell is tapped. onClick copies the tapped item's vip
 * level, folder and file name into fields of the owning FavoriteFragment. It then asks the
 * fragment's helper whether that folder and file pair is already recorded. A vip 1 item with no
 * record shows the reward dialog; any other item publishes the fragment's list as
 * AppConfig.activeItems and starts SlideImageActivity with the index as POSITION_ID.
 */
package app.adapter;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import model.FavoriteItem;
import app.fragments.FavoriteFragment;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.safedk.android.utils.Logger;

public final class ImageClickListener implements View.OnClickListener {

    public final ImageListAdapter adapter;
    /**
     * This is the index bindItem received, with ad rows already subtracted by onBindViewHolder.
     */
    public final int position;

    public ImageClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FavoriteFragment fragment = adapter.fragment.fragment;
        // The fragment's position field receives the item's vip, not the list index.
        fragment.position = ((FavoriteItem) fragment.items.get(position)).vip;
        fragment.title = ((FavoriteItem) fragment.items.get(position)).folder;
        fragment.url = ((FavoriteItem) fragment.items.get(position)).fileName;

        boolean unlockedFlag = fragment.helper.containsPair(fragment.title, fragment.url);
        // Example: vip 1 with no recorded pair opens the reward dialog; vip 0, or vip 1 with the
        // pair recorded, opens the slider.
        if (fragment.position == 1 && !unlockedFlag) {
            fragment.helper.showVipRewardDialog(position, "reward");
        } else {
            // The list is published just before the activity starts and goes along with the index
            // passed as POSITION_ID.
            AppConfig.activeItems = fragment.items;
            Intent intent = new Intent(fragment.getActivity(), SlideImageActivity.class);
            intent.putExtra("POSITION_ID", position);
            startActivityLogged(fragment, intent);
        }
    }

    // Logs the call, then starts the activity from the fragment unless the intent is null.
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

}
