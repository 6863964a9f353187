/*
 * Feeds the details screen's ViewPager one full-screen ImageView per entry of the activity's
 * wallpaper list. The list is read on every call, so the page count follows it. Each page view is
 * built on demand and loaded through Glide from the primary base URL plus the item's path. The
 * view itself is the page key.
 */
package support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.utils.AppConfig;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.bumptech.glide.Glide;

import model.WallpaperItem;

/**
 * One full-screen picture page per wallpaper of the details screen's list.
 */
public final class WallpaperPagerAdapter extends PagerAdapter {
    public final Context context;
    public final Wallpaper4KDetailsActivity activity;

    public WallpaperPagerAdapter(Context context, Wallpaper4KDetailsActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // A null list gives no pages until the activity sets one.
        return activity.wallpapers == null ? 0 : activity.wallpapers.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This identity check holds because instantiateItem returns the ImageView it added as the
        // page key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = AppConfig.primaryBaseUrl + ((WallpaperItem) activity.wallpapers.get(position)).path;
        // Only spaces are escaped to %20 before loading; other characters pass through as they
        // are.
        Glide.with(context).load(url.replace(" ", "%20")).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so removing it is the whole cleanup.
        container.removeView((View) object);
    }
}
