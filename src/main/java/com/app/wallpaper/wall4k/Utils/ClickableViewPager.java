package com.app.wallpaper.wall4k.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the 4K details screen, declared in its layout.
 */
public class ClickableViewPager extends ViewPager {

    /**
     * The context-and-attributes constructor is the one used when the pager is inflated from a
     * layout.
     */
    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
