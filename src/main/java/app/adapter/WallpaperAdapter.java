/*
 * Binds a list of FavoriteItems into a RecyclerView that mixes in ad slots. getItemCount and
 * getItemViewType decide where the ads fall, and onBindViewHolder maps each content position back
 * to a list index by subtracting the ads before it. Content rows are image rows for content type
 * "P" and quote rows otherwise, each bound by its own method and given a RowClickListener. Ad
 * slots show either one shared Google medium-rectangle banner that moves between slots or, when
 * useAlternateNetwork is set, a MAX native ad loaded on each bind.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import model.FavoriteItem;

/**
 * Mixes content rows with ad slots. Type 0 is content, type 1 is an ad. When adsInLists is set,
 * content type "P" puts an ad at every tenth position and any other type at every seventh.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter {

    /**
     * View type of content rows; ad slots use 1, the other value getItemViewType returns.
     */
    private static final int CONTENT_TYPE = 0;
    public ListCallback adapterHost;
    /**
     * The single banner shared by all ad slots. It is created on the first ad bind, moved into
     * each newly bound slot, and paused or destroyed when its slot is recycled.
     */
    public AdView adView;
    /**
     * Quote length cutoff, set to 60 when a quote holder is created, which happens before any
     * quote bind.
     */
    public int descriptionLimit;
    /**
     * Latest MAX native ad; NativeAdListener in mode 2 destroys the previous one before storing a
     * new one here.
     */
    public MaxAd nativeAd;
    /**
     * Recreated on every native ad bind; NativeAdListener uses it to destroy the old nativeAd.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public final Activity activity;
    public final AdManager adManager;
    public final ArrayList items;
    /**
     * Shared field rewritten by both bind methods, so it holds the item bound last.
     */
    public FavoriteItem currentItem;


    public WallpaperAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
        this.adManager = new AdManager(activity);

    }

    /**
     * The position here is already a list index, because onBindViewHolder removes the ad offset
     * first.
     */
    public final void bindImageItem(RecyclerView.ViewHolder holder, int position) {
        final SmallImageViewHolder imageViewHolder = (SmallImageViewHolder) holder;

        currentItem = (FavoriteItem) this.items.get(position);

        final String wallpaperType = currentItem.autoImage;
        // Folder and file name both have spaces escaped as %20 before the containsPair lookup and
        // the URL.
        final String thumbnailPath = currentItem.folder.replace(" ", "%20");
        final String wallpaperPath = currentItem.fileName.replace(" ", "%20");

        if (currentItem.vip == 1) {
            if (com.app.utils.AdManager.containsPair(thumbnailPath, wallpaperPath)) {
                imageViewHolder.vipBadge.setImageResource(R.drawable.ic_vip_inactive);
            } else {
                imageViewHolder.vipBadge.setImageResource(R.drawable.ic_vip);
            }
            imageViewHolder.vipBadge.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.vipBadge.setVisibility(View.GONE);
        }

        String imageUrl;
        // Type "N" stretches the list image with FIT_XY and hides the overlays; other values crop
        // the auto image to fill the view.
        if (wallpaperType.equals("N")) {
            imageViewHolder.autoLayout.setVisibility(View.GONE);
            imageViewHolder.autoTopLayout.setVisibility(View.GONE);
            imageViewHolder.autoBottomLayout.setVisibility(View.GONE);
            imageViewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            imageUrl = AppConfig.primaryBaseUrl + AppConfig.listImagePath + thumbnailPath + "/" + wallpaperPath;
        } else {
            imageViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageUrl = AppConfig.primaryBaseUrl + AppConfig.autoImagePath + thumbnailPath + AppConfig.autoImageSeparator + wallpaperPath;
        }

        // The listener gets the file name, type, list index and holder of this row.
        Glide.with((Context) activity)
                .load(imageUrl)
                .dontAnimate().placeholder(R.drawable.placeholder_wall)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new WallpaperImageListener(this, wallpaperPath, wallpaperType, position, imageViewHolder)).into(imageViewHolder.image);

        // The click listener gets the list index, so a click maps to the item rather than to the
        // adapter position.
        RowClickListener clickListener = new RowClickListener(this, position);
        imageViewHolder.image.setOnClickListener(clickListener);
    }

    public final void bindMessageItem(RecyclerView.ViewHolder holder, int position) {
        final MessageViewHolder messageViewHolder = (MessageViewHolder) holder;

        currentItem = (FavoriteItem) this.items.get(position);

        String author = currentItem.author;
        int backgroundColor = currentItem.bgColor;

        String messageText;
        // Example with descriptionLimit 60: a 75-character quote shows its first 60 characters
        // followed by " ...❞", and a quote of 60 or fewer characters shows in full.
        if (currentItem.message.length() > descriptionLimit) {
            messageText = "❝ " + currentItem.message.substring(0, (int) descriptionLimit) + " ...❞";
        } else {
            messageText = "❝ " + currentItem.message + " ❞";
        }

        final String authorText;
        // The author must not be null; an empty author or the text "null" becomes Anonymous.
        if (!author.equals("null") && !author.equals("")) {
            authorText = "— " + author;
        } else {
            authorText = "— Anonymous";
        }


        messageViewHolder.container.setBackgroundColor(backgroundColor);
        messageViewHolder.messageText.setText(messageText);
        messageViewHolder.authorText.setText(authorText);

        RowClickListener clickListener = new RowClickListener(this, position);
        messageViewHolder.container.setOnClickListener(clickListener);

    }

    /**
     * The ad slots are added to the item count. For example, 18 items of type "P" gives 18 +
     * 18/9 = 20, and 18 items of another type gives 18 + 3 = 21.
     */
    @Override
    public final int getItemCount() {

        int size;
        boolean muted = com.app.utils.AppConfig.adsInLists;
        if (muted) {
            if (com.app.utils.AppConfig.contentType.equals("P")) {
                // Integer division counts only complete groups: 17 "P" items give 17 + 1 = 18
                // rows, with the ad at position 9.
                size = this.items.size() + (this.items.size() / 9);
            } else {
                size = this.items.size() + (this.items.size() / 6);
            }
        } else {
            size = this.items.size();
        }

        return size;
    }

    @Override
    public final int getItemViewType(int position) {


        // Matches the spacing above. For type "P", positions 9, 19, 29 and so on are ads.
        if (com.app.utils.AppConfig.adsInLists) {
            if (com.app.utils.AppConfig.contentType.equals("P")) {
                if (position % 10 == 9) {
                    return 1;
                }
            } else if (position % 7 == 6) {
                return 1;
            }
        }
        return 0;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from AppConfig on each bind, so ad placement follows the
        // flags as they are at bind time.
        int viewType = getItemViewType(position);
        int dynamicItemCount = getItemCount();


        if (viewType == CONTENT_TYPE) {
            // The holder class, not the content type, picks image or quote binding.
            boolean isImageHolder = holder instanceof SmallImageViewHolder;


            if (isImageHolder) {

                // adOffset counts the ad slots before this position. Example: position 23 has ads
                // at 9 and 19 before it, so 23 / 10 = 2 and it binds list index 21.
                int adOffset = 0;

                boolean adsInLists = com.app.utils.AppConfig.adsInLists;
                if (adsInLists) {

                    adOffset = position / 10;
                }

                // Positions below 9 have no ad before them and map directly; with ads off,
                // adOffset stays 0 and every position maps to itself.
                if (position < 9) {
                    this.bindImageItem(holder, position);
                } else {

                    this.bindImageItem(holder, position - adOffset);

                }
            } else {

                int adOffset = 0;

                boolean adsInLists = com.app.utils.AppConfig.adsInLists;
                if (adsInLists) {
                    // Quote example: position 15 has ads at 6 and 13 before it, so 15 / 7 = 2 and
                    // it binds list index 13.
                    adOffset = position / 7;
                }
                if (position < 6) {
                    this.bindMessageItem(holder, position);

                } else {

                    this.bindMessageItem(holder, position - adOffset);
                }
            }

        } else {


            FrameLayout adContainer;
            final AdSlotViewHolder adViewHolder = (AdSlotViewHolder) holder;
            boolean useAlternateNetwork = com.app.utils.AppConfig.useAlternateNetwork;
            Activity activity = this.activity;
            if (!useAlternateNetwork) {


                // The slot is emptied first so a reused container holds only the ad view added
                // below.
                adViewHolder.adContainer.removeAllViews();

                // The first ad bind creates and loads the banner; later binds reuse it.
                if (this.adView == null) {

                    AdRequest adRequest = new AdRequest.Builder().build();


                    this.adView = new AdView(activity);

                    // Set the adView properties
                    this.adView.setAdUnitId(com.app.utils.AppConfig.googleBannerId);

                    this.adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                    adViewHolder.adContainer.addView(this.adView);

                    this.adView.loadAd(adRequest);

                    this.adView.setAdListener(new BannerAdListener(this, adViewHolder));


                } else {


                    // A view can have only one parent, so the banner is detached from its previous
                    // slot before it is added here. resume undoes the pause applied when a slot is
                    // recycled.
                    ViewGroup parent = (ViewGroup) this.adView.getParent();

                    if (parent != null) {
                        parent.removeView(this.adView);
                    }

                    AdView adView = this.adView;
                    adView.resume();
                    adViewHolder.adContainer.addView(adView);
                }

            } else {

                // A new native loader is made for each bind; the previous one is destroyed. Mode 2
                // makes the listener replace the adapter's nativeAd.
                adContainer = adViewHolder.adContainer;
                if (this.nativeAdLoader != null) {
                    this.nativeAdLoader.destroy();
                }
                // The loader uses the activity as context, and its listener gets this slot's
                // container.
                this.nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, activity);

                this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this, adContainer, 2));

                this.nativeAdLoader.loadAd();
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder holder;
        // Content rows inflate a layout by content type; any other view type inflates the ad slot
        // layout.
        if (viewType == CONTENT_TYPE) {
            if (com.app.utils.AppConfig.contentType.equals("P")) {
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lsv_item_recycle_image_small, parent, false);
                holder = new SmallImageViewHolder(inflate);
            } else {
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lsv_item_recycle_mesg, parent, false);
                // Set at creation, not in the constructor, so it is 60 once any quote holder
                // exists.
                this.descriptionLimit = 60;
                holder = new MessageViewHolder(inflate);
            }
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_adview,
                    parent, false);

            holder = new AdSlotViewHolder(inflate);
        }

        return holder;
    }


    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);

        if (viewHolder instanceof AdSlotViewHolder) {
            AdSlotViewHolder adSlotViewHolder = (AdSlotViewHolder) viewHolder;
            // A banner already moved into another visible slot is left running there.
            boolean showsAd = this.adView != null && this.adView.getParent() == adSlotViewHolder.adContainer;
            // The container is emptied whether or not it held the banner.
            adSlotViewHolder.adContainer.removeAllViews();


            BaseAdView baseAdView = (BaseAdView) this.adView;
            // A banner that was in this slot is paused so a later ad bind can resume it elsewhere.
            // If AppConfig.bannerLoadFailed is set it is destroyed instead, and the field is
            // cleared so the next ad bind builds a new banner.
            if (showsAd) {

                if (!AppConfig.bannerLoadFailed) {
                    baseAdView.pause();
                } else {
                    baseAdView.destroy();
                    this.adView = null;
                }

            }
        }


    }
}
