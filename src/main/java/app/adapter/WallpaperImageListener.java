/*
 * Reacts to one wallpaper row's image load. On success it may fill that row's card text through
 * the owning adapter's AdManager, and on failure it sends an error report naming the image.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.app.utils.AppConfig;

public final class WallpaperImageListener implements request.ImageLoadCallback
{
    public final WallpaperAdapter owner;
    public final String imageName;
    /**
     * Compared against "Y"; any other value, including "y", skips the card text.
     */
    public final String autoFlag;
    public final int position;
    public final SmallImageViewHolder holder;

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource source, boolean firstResource)
    {
        Drawable drawable = (Drawable) resource;
        String flag = autoFlag;
        // Only autoFlag "Y" fills the card text, and only after the image has loaded. It first
        // publishes the adapter's items to AppConfig.activeItems.
        if (flag.equals("Y")) {
            WallpaperAdapter adapter = owner;
            // Set before bindCardLayout so AppConfig.activeItems already holds this adapter's list
            // when that call runs.
            AppConfig.activeItems = adapter.items;
            adapter.adManager.bindCardLayout(true, position, holder.image, holder.autoLayout, holder.autoTopLayout, holder.autoBottomLayout, holder.headline, holder.message, holder.headlineTop, holder.messageTop, holder.headlineBottom, holder.messageBottom);
        }
        // Returns false in both the bound and the unbound case.
        return false;
    }

    public WallpaperImageListener(WallpaperAdapter owner, String imageName, String autoFlag, int position, SmallImageViewHolder holder)
    {
        this.owner = owner;
        this.imageName = imageName;
        this.autoFlag = autoFlag;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onLoadFailed(com.bumptech.glide.load.engine.GlideException e)
    {
        // E.g. imageName "rose.jpg" is reported as "Glide_onLoadFailed:rose.jpg" under the two
        // fixed tags.
        owner.adManager.sendErrorReport("AdapterItemCategory", "ShowRecycleviewImage", "Glide_onLoadFailed:" + imageName);
    }
}
