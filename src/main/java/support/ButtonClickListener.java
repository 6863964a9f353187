/*
 * Handles the details screen's buttons by the kind fixed at construction, reading the activity's
 * bottom sheet, current position, wallpaper list and image URL. Kinds 0 and 1 act on the info
 * sheet, and kind 2 is passed to the activity. Any other kind first checks storage permission,
 * then downloads the image file through Glide and hands it to WallpaperLoadListener with the same
 * kind.
 */
package support;

import android.view.View;

import com.app.utils.AdManager;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import model.WallpaperItem;

/**
 * Buttons of the details screen: 0 opens or closes the info sheet, 1 shows the counts in it, 2
 * applies the wallpaper, 3 shares it, 4 downloads it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Wallpaper4KDetailsActivity activity;
    public final int kind;

    public ButtonClickListener(Wallpaper4KDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBehavior sheet = activity.bottomSheetBehavior;
        switch (kind) {
            case 0:
                // Only an expanded sheet collapses; collapsed, hidden or any other state goes to
                // expanded.
                sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 1:
                // activity.position is kept in step with the pager by PageChangeListener, so the
                // counts are always those of the picture on screen.
                WallpaperItem item = (WallpaperItem) activity.wallpapers.get(activity.position);
                activity.viewsText.setText(AdManager.format(item.views));
                activity.downloadsText.setText(AdManager.format(item.downloads));
                activity.setsText.setText(AdManager.format(item.sets));
                activity.shareText.setText(AdManager.format(item.shares));
                sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 2:
                activity.applyWallpaper();
                break;
            default:
                // Without the permission nothing happens, and no count is sent.
                if (activity.checkStoragePermission()) {
                    // The URL with spaces escaped is also given to the listener, which takes the
                    // file name from it.
                    String url = activity.imageUrl.replace(" ", "%20");
                    Glide.with(activity).download(url).listener(new WallpaperLoadListener(activity, url, kind)).submit();
                    // The count is sent as soon as the download is submitted, not when it
                    // finishes; kind 3 is "share" and every other kind reaching here is
                    // "download".
                    activity.sendCount(activity.position, kind == 3 ? "share" : "download");
                }
                break;
        }
    }
}
