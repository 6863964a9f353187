/*
 * Binds favourite items into a RecyclerView grid, with an ad row after every nine items when
 * AppConfig.adsInLists is set. onBindViewHolder maps adapter positions to data indexes. bindItem
 * then builds the image URL from the item's folder and file name, sets the VIP badge, and starts a
 * Glide load whose FavoriteImageListener may add card text. Depending on
 * AppConfig.useAlternateNetwork, ad rows either share one Google banner AdView that is created
 * once and moved between rows, or start a new AppLovin Max native load on each bind. When the row
 * holding the banner is recycled, the banner is paused, or destroyed once
 * AppConfig.bannerLoadFailed is set.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import model.FavoriteItem;
import app.fragments.FavoriteItemListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Favourites grid that inserts an ad after every nine items when AppConfig.adsInLists is set.
 */
public final class ImageListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;

    /**
     * ImageClickListener reaches the owning fragment through this field, as fragment.fragment, to
     * read its list and open the dialog or slider.
     */
    public FavoriteItemListener fragment;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * One banner is shared by all ad rows; it is null until the first ad bind and again after
     * onViewRecycled destroys it.
     */
    public AdView adView;
    public final AdManager utils;

    public ImageListAdapter(Activity act, ArrayList arrayList) {
        activity = act;
        items = arrayList;
        utils = new AdManager(act);
    }

    /**
     * position is a data index; onBindViewHolder has already removed the ad rows before calling.
     */
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {

        ImageItemViewHolder itemViewHolder = (ImageItemViewHolder) holder;

        FavoriteItem item = (FavoriteItem) items.get(position);
        String flag = item.autoImage;
        String slug = item.folder;
        // Spaces in the folder and file names become %20 before they go into the URL, e.g. "my
        // folder" becomes "my%20folder".
        String slug2 = slug.replace(" ", "%20");
        String fileName = item.fileName;
        String fileName2 = fileName.replace(" ", "%20");

        // Only vip 1 shows the badge; any other value hides it.
        int vipLevel = ((FavoriteItem) items.get(position)).vip;
        if (vipLevel == 1) {
            String slug3 = item.folder;
            String fileName3 = item.fileName;
            // If AdManager already holds this folder and file pair, the badge uses the inactive
            // icon; otherwise it uses the active one.
            boolean pickFlag = AdManager.containsPair(slug3,fileName3);
            if (pickFlag) {
                itemViewHolder.vipBadge.setImageResource(R.drawable.ic_vip_inactive);
            }else {
                itemViewHolder.vipBadge.setImageResource(R.drawable.ic_vip);
            }
            itemViewHolder.vipBadge.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.vipBadge.setVisibility(View.GONE);
        }

        String imageUrl;
        // "N" items hide all three overlay layouts and load from the list image path as
        // folder/file. Any other flag loads from the auto image path, joined by
        // AppConfig.autoImageSeparator, and leaves the overlays for the listener.
        if (flag.equals("N")) {
            itemViewHolder.autoLayout.setVisibility(View.GONE);
            itemViewHolder.autoTopLayout.setVisibility(View.GONE);
            itemViewHolder.autoBottomLayout.setVisibility(View.GONE);

            imageUrl = AppConfig.primaryBaseUrl + AppConfig.listImagePath + slug2 + "/" + fileName2;
        } else {
            imageUrl = AppConfig.primaryBaseUrl + AppConfig.autoImagePath + slug2 + AppConfig.autoImageSeparator + fileName2;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                .load(imageUrl)
                .dontAnimate()
                .centerCrop())
                .placeholder(R.drawable.placeholder_wall))
                .diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(new FavoriteImageListener(this, fileName2, flag, position, itemViewHolder))
                .into(itemViewHolder.itemImage);

        // The click listener gets the data index so ImageClickListener can read the matching item.
        final ImageClickListener clickListener = new ImageClickListener(this, position);
        itemViewHolder.itemImage.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        if (AppConfig.adsInLists) {
            // One ad row per full group of nine items: 18 items give 20 rows, 17 give 18, and 8
            // give 8 with no ad.
            return items.size() + items.size() / 9;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With ads on, positions 9, 19, 29 and so on are ad rows, so each block of ten holds nine
        // images and then one ad.
        return (AppConfig.adsInLists && position % 10 == 9) ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        int itemCount = getItemCount();
        int offset;
        if (viewType == 0) {
            // Each earlier ad row shifts the data back by one. Example with 18 items: position 15
            // has offset 1 and binds item 14, and position 18 binds item 17.
            offset = (AppConfig.adsInLists) ? position / 10 : 0;
            // A holder of any other class is left unbound.
            if (holder instanceof ImageItemViewHolder) {

                // Below 9 the offset is 0, so both branches give the same index there.
                if (position >= 9) {
                    bindItem(holder, position - offset);
                } else {
                    bindItem(holder, position);
                }
            }
        } else {
            FavoriteAdViewHolder holderAd = (FavoriteAdViewHolder) holder;
            if (!AppConfig.useAlternateNetwork) {
                // Clearing first keeps a reused row from holding two ad views.
                holderAd.adContainer.removeAllViews();
                if (adView == null) {
                    AdRequest adAdRequest = new AdRequest.Builder().build();
                    adView = new AdView(activity);
                    adView.setAdUnitId(AppConfig.googleBannerId);
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    holderAd.adContainer.addView(adView);
                    adView.loadAd(adAdRequest);
                    adView.setAdListener(new FavoriteAdFailListener(this, holderAd));
                } else {
                    // Detach the ad from its old parent
                    ViewGroup oldParent = (ViewGroup) adView.getParent();
                    // The banner must leave its previous row first, because a view that has a
                    // parent cannot be added to another ViewGroup.
                    if (oldParent != null) {
                        oldParent.removeView(adView);
                    }
                    // This resumes a banner that onViewRecycled may have paused.
                    adView.resume();
                    holderAd.adContainer.addView(adView); // Reattach the ad to the holder
                }
            } else {
                // With Max as the network, every bind starts a fresh native ad load and destroys the
                // previous loader.
                if (nativeAdLoader != null) {
                    nativeAdLoader.destroy();
                }
                nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, activity);
                // This adapter passes 1 to the shared listener class, where ImageGridAdapter
                // passes 0.
                nativeAdLoader.setNativeAdListener(new NativeAdListener(this, holderAd.adContainer, 1));
                nativeAdLoader.loadAd();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view;
            ImageItemViewHolder holder;
            if (AppConfig.adLoadedFlag) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_recycle_image_small, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_recycle_image_small, parent, false);
            }
            holder = new ImageItemViewHolder(view);
            return holder;
        } else {
            View view;
            FavoriteAdViewHolder holder;
            // Any view type other than 0 gets the ad layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_adview, parent, false);
            holder = new FavoriteAdViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof FavoriteAdViewHolder) {
            FavoriteAdViewHolder holderAd = (FavoriteAdViewHolder) holder;
            // Only the row that still shows the shared ad pauses or destroys it.
            boolean showsAd = adView != null && adView.getParent() == holderAd.adContainer;
            // Clearing the container detaches the banner from this row, so the next ad bind can
            // add it elsewhere.
            holderAd.adContainer.removeAllViews();
            if (showsAd) {
                if (!AppConfig.bannerLoadFailed) {
                    adView.pause();
                } else {
                    // Destroying and nulling the banner makes the next ad bind build and load a
                    // new one.
                    adView.destroy();
                    adView = null;
                }
            }
        }
    }
}
