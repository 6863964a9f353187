/*
 * Supplies the two pages of a FragmentPagerAdapter, each a Wallpaper4KFragment that learns its
 * page only from the "pos" argument set here.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wallpaper.fragment.Wallpaper4KFragment;

/**
 * The two pages of the 4K screen: photos (pos 0) and live wallpapers (pos 1).
 */
public final class WallpaperPagerAdapter extends FragmentPagerAdapter {

    public WallpaperPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment kept for
        // the position, so a new fragment with its argument bundle is built each time.
        Wallpaper4KFragment fragment = new Wallpaper4KFragment();
        Bundle args = new Bundle();
        args.putInt("pos", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
