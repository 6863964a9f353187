/*
 * Caches the views of an image row so binding code can set the picture, title, GIF image, VIP
 * badge and loading spinner without repeated lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {


    public final TextView title;
    public final ImageView image, gifImage, vipBadge;
    public final ProgressBar progress;

    /**
     * Each field is looked up once here by layout id, and is null if the inflated layout has no
     * view with that id.
     */
    public ImageViewHolder(View v) {
        super(v);

        this.image = (ImageView) v.findViewById(R.id.ivWallpaper);

        this.title = (TextView) v.findViewById(R.id.tvWallpaper);
        this.gifImage = (ImageView) v.findViewById(R.id.ivGifWallpaper);

        final RelativeLayout relativeLayout;
        relativeLayout = (RelativeLayout) v.findViewById(R.id.relativeLayoutColor);
        this.vipBadge = (ImageView) v.findViewById(R.id.ivVIP);
        this.progress = (ProgressBar) v.findViewById(R.id.pb_item);
    }
}
