/*
 * Shows wallpaper items in a RecyclerView grid and, when AppConfig.adsInLists is set, puts an ad
 * row after every six images. getItemCount and getItemViewType define that layout, and
 * onBindViewHolder either maps each adapter position back to a data index for bindItem or fills an
 * ad row. AppConfig.useAlternateNetwork decides how ad rows are filled: one shared Google banner
 * AdView, created on the first ad bind and moved between rows afterwards, or a fresh AppLovin Max
 * native loader on each bind. onViewRecycled pauses or destroys the shared banner when the row
 * holding it is recycled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import model.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter that mixes image cells (view type 0) with ad cells (view type 1) when
 * AppConfig.adsInLists is set.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    public ListCallback owner;
    public final com.app.utils.AdManager utils;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Only one banner exists at a time; it is created lazily, moved into whichever ad row is
     * bound, and nulled when destroyed in onViewRecycled.
     */
    public com.google.android.gms.ads.AdView adView;
    /**
     * 0 loads each item's thumbnail path; any other value loads the full path.
     */
    public final int viewMode;

    public ImageGridAdapter(Context con, ArrayList list, int mode){
        context = con;
        items = list;
        viewMode = mode;
        utils = new com.app.utils.AdManager(con);
    }

    /**
     * viewIndex must already be a data index with ad rows removed; onBindViewHolder does that
     * mapping.
     */
    public final void bindItem(final RecyclerView.ViewHolder holder, int viewIndex){
        int position = viewIndex;
        // A negative index binds nothing and leaves the cell as it was.
        if(position >= 0){
            WallpaperItem item = (WallpaperItem) items.get(position);
            ImageViewHolder holderImage = (ImageViewHolder) holder;
            String ImageUrl;
            String imagePath;
            // Both branches put the same base URL in front; only the item path differs.
            if(viewMode == 0) {
                imagePath = ((WallpaperItem) items.get(position)).thumbPath;
                ImageUrl = AppConfig.primaryBaseUrl + imagePath;
            }else{
                imagePath = ((WallpaperItem) items.get(position)).path;
                ImageUrl = AppConfig.primaryBaseUrl + imagePath;
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(ImageUrl)
                    .centerCrop())
                    .placeholder(R.drawable.placeholder))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .listener(new ImageLoadListener(this, imagePath, holderImage))
                    .into(holderImage.image);
            String title = item.title;
            holderImage.title.setText(title);
            int vipLevel = item.premium;
            String type = item.type;
            // Any type other than "image" gets the live badge.
            if (type.equals("image")) {
                holderImage.gifImage.setVisibility(View.GONE);
            } else {
                holderImage.gifImage.setImageResource(R.drawable.ic_live);
                holderImage.gifImage.setVisibility(View.VISIBLE);
            }
            // The badge shows only for vipLevel 1; item.locked picks the inactive icon.
            if (vipLevel == 1){
                boolean vip = item.locked;
                if (vip) {
                    holderImage.vipBadge.setImageResource(R.drawable.ic_vip_inactive);
                }else{
                    holderImage.vipBadge.setImageResource(R.drawable.ic_vip);
                }
                holderImage.vipBadge.setVisibility(View.VISIBLE);
            }else{
                holderImage.vipBadge.setVisibility(View.GONE);
            }
            // The click listener receives the data index, not the adapter position.
            final RowClickListener clickListener = new RowClickListener(this, position);
            holderImage.image.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        if(AppConfig.adsInLists){
            // One ad row per full group of six items: 12 items give 14 rows, 11 items give 12
            // rows, and 5 items give 5 rows with no ad.
            return items.size() + items.size() / 6;
        }else{
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With ads on, positions 6, 13, 20 and so on are ad rows, so each block of seven holds six
        // images and then one ad.
        return (AppConfig.adsInLists && position % 7 == 6) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        int itemCount = getItemCount();
        int offset;
        if (viewType == 0) {
            if(AppConfig.adsInLists) {
                // Each ad row before this position shifts the data back by one. Example with 12
                // items: position 8 has offset 1 and binds item 7, and position 12 binds item 11.
                offset = (AppConfig.adsInLists) ? position / 7 : 0;
                // Below 6 the offset is 0 anyway, so both branches give the same index there.
                if (position >= 6) {
                    bindItem(holder, position - offset);
                } else {
                    bindItem(holder, position);
                }
            }else{
                bindItem(holder, position);
            }
        } else {
            AdViewHolder holderAd = (AdViewHolder) holder;
           // On the Google banner path the container is cleared first, so a reused row never holds
           // two ad views.
           if (!AppConfig.useAlternateNetwork){
               holderAd.adContainer.removeAllViews();
               // The first ad bind creates and loads the banner; later binds reuse it.
               if (adView == null) {
                   AdRequest adAdRequest = new AdRequest.Builder().build();
                   adView = new com.google.android.gms.ads.AdView(context);
                   adView.setAdUnitId(AppConfig.googleBannerId);
                   adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                   holderAd.adContainer.addView(adView);
                   adView.loadAd(adAdRequest);
                   adView.setAdListener(new AdFailListener(this,holderAd));
               } else {
                   // Detach the ad from its old parent
                   ViewGroup oldParent = (ViewGroup) adView.getParent();
                   // A view that already has a parent cannot be added to another ViewGroup, so the
                   // banner must leave the row that last showed it before addView.
                   if (oldParent != null) {
                       oldParent.removeView(adView);
                   }
                   // resume balances the pause done in onViewRecycled when the banner's previous
                   // row was recycled.
                   adView.resume();
                   holderAd.adContainer.addView(adView); // Reattach the ad to the holder
               }
           }else {
               // Each bind of a Max ad row starts a new native load and destroys the previous
               // loader.
               if (nativeAdLoader != null) {
                   nativeAdLoader.destroy();
               }
               // The loader uses the context given to the constructor; its listener gets the ad
               // container and type 0.
               nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, context);
               nativeAdLoader.setNativeAdListener(new NativeAdListener(this, holderAd.adContainer, 0));
               nativeAdLoader.loadAd();
           }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 uses the compact or big wallpaper layout, as AppConfig.compact4kCells decides;
        // any other type gets the ad layout.
        if (viewType == 0) {
            View view;
            ImageViewHolder holder;
            if(AppConfig.compact4kCells) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_4kwallpaper_rv, parent, false);
            }else{
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_4kwallpaper_big, parent, false);
            }
            holder = new ImageViewHolder(view);
            return holder;
        } else {
            View view;
            AdViewHolder holder;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_adview, parent, false);
            holder = new AdViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Image holders need no cleanup here.
        if (holder instanceof AdViewHolder){
            AdViewHolder holderAd = (AdViewHolder) holder;
            // The shared AdView may have moved to a later row; then that row keeps it running.
            boolean showsAd = adView != null && adView.getParent() == holderAd.adContainer;
            // Clearing the container detaches the banner from this row, so the next ad bind can
            // add it elsewhere.
            holderAd.adContainer.removeAllViews();
            if (showsAd) {
                // Once bannerLoadFailed is set the shared ad is destroyed and nulled, so the next ad
                // row builds a new one.
                if (!AppConfig.bannerLoadFailed) {
                    adView.pause();
                } else {
                    adView.destroy();
                    adView = null;
                }
            }
        }
    }
}
