/*
 * Binds each FavoriteItem in a suggestion list. For content type "P" it marks VIP items, builds an
 * image URL from the item's folder and file name and loads it with Glide. For "Y" items it also
 * styles the overlay text through AdManager and sizes the image from the screen width. For any
 * other content type it shows a shortened quote with its author and colour. The content type is
 * read from AppConfig at both creation and bind time, so the inflated layout and the bind branch
 * match only while it stays the same. Every bound row gets a RowClickListener with its position.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listener.SuggestListener;
import model.FavoriteItem;

/**
 * Suggestion strip. Type "P" shows wallpapers; any other type shows quotes. The layout is chosen
 * per holder from the content type at creation time.
 */
public final class SuggestAdapter extends RecyclerView.Adapter {


    public final Context context;
    public final SuggestListener listener;
    public final ArrayList items;
    /**
     * Built from the activity and used for card styling, VIP lookups and error reports; its
     * context is cast to Activity at bind time to read display metrics.
     */
    public final AdManager adManager;

    /**
     * Shared field rewritten by every bind, so it holds the item bound last, not the item of any
     * particular row.
     */
    public FavoriteItem currentItem;

    /**
     * The list is kept by reference, not copied.
     */
    public SuggestAdapter(SlideImageActivity slideImageActivity, ArrayList arrayList, SuggestListener suggestListener) {
        this.items = arrayList;
        this.context = slideImageActivity;
        this.listener = suggestListener;
        this.adManager = new AdManager(slideImageActivity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        String author;
        String authorText;

        if (AppConfig.contentType.equals("P")) {
            final SuggestViewHolder suggestViewHolder = (SuggestViewHolder) holder;

            currentItem = (FavoriteItem) this.items.get(position);

            final String wallpaperType = currentItem.autoImage;
            final int layoutType = currentItem.styleType;
            final String orientation = currentItem.orientation;

            // Only the folder has its spaces escaped as %20 here, and that escaped folder is also
            // what containsPair is checked with.
            final String thumbnailPath = currentItem.folder.replace(" ", "%20");
            String wallpaperPath = currentItem.fileName;

            // A vip value of 1 shows the badge: the inactive icon when containsPair matches this
            // folder and file, the regular icon otherwise. Any other vip value hides the badge.
            if (currentItem.vip == 1) {
                if (AdManager.containsPair(thumbnailPath, wallpaperPath)) {
                    suggestViewHolder.vipBadge.setImageResource(R.drawable.ic_vip_inactive);
                } else {
                    suggestViewHolder.vipBadge.setImageResource(R.drawable.ic_vip);
                }
                suggestViewHolder.vipBadge.setVisibility(View.VISIBLE);
            } else {
                suggestViewHolder.vipBadge.setVisibility(View.GONE);
            }

            String imageUrl;
            // Type "N" uses the list image path with a slash between folder and file; any other
            // value uses the auto image path joined with AppConfig.autoImageSeparator. Example:
            // folder "Rose Day" and file "a.jpg" give primaryBaseUrl + listImagePath +
            // "Rose%20Day/a.jpg".
            if (wallpaperType.equals("N")) {
                imageUrl = AppConfig.primaryBaseUrl + AppConfig.listImagePath + thumbnailPath + "/" + wallpaperPath;

                // Holders are reused, so the three overlay layouts are hidden explicitly for "N"
                // items.
                suggestViewHolder.autoLayout.setVisibility(View.GONE);
                suggestViewHolder.autoTopLayout.setVisibility(View.GONE);
                suggestViewHolder.autoBottomLayout.setVisibility(View.GONE);
            } else {
                imageUrl = AppConfig.primaryBaseUrl + AppConfig.autoImagePath + thumbnailPath + AppConfig.autoImageSeparator + wallpaperPath;
            }

            // DATA disk caching stores the downloaded source, and the placeholder shows until the
            // load ends. The listener gets the file name only, for its failure report.
            Glide.with(this.context)
                    .load(imageUrl)
                    .dontAnimate().placeholder(R.drawable.placeholder_wall)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(new SuggestImageListener(this, wallpaperPath)).into(suggestViewHolder.image);



            // Only "Y" items get the text overlay and the computed image height; any other non-"N"
            // value gets the auto URL but neither of these.
            if (wallpaperType.equals("Y")) {
                // The style number picks the text pair that receives the overlay: 1 uses
                // headlineText and mesgText, 2, 3, 6 and 7 use the top pair, and every other value
                // uses the bottom pair.
                if(layoutType == 1){
                    adManager.applyCardStyle(
                            currentItem,
                            suggestViewHolder.headlineText,
                            suggestViewHolder.mesgText,
                            layoutType,
                            suggestViewHolder.autoTopLayout,
                            suggestViewHolder.autoBottomLayout,
                            suggestViewHolder.autoLayout
                    );
                }else if(layoutType == 2 || layoutType == 3 || layoutType == 6 || layoutType == 7){
                    adManager.applyCardStyle(
                            currentItem,
                            suggestViewHolder.headlineTopText,
                            suggestViewHolder.mesgTopText,
                            layoutType,
                            suggestViewHolder.autoTopLayout,
                            suggestViewHolder.autoBottomLayout,
                            suggestViewHolder.autoLayout
                    );
                }else{
                    adManager.applyCardStyle(
                            currentItem,
                            suggestViewHolder.headlineBottomText,
                            suggestViewHolder.mesgBottomText,
                            layoutType,
                            suggestViewHolder.autoTopLayout,
                            suggestViewHolder.autoBottomLayout,
                            suggestViewHolder.autoLayout
                    );
                }


                // Screen width in pixels drives both sizes. Example with a width of 1080:
                // autoWidth is 864, and the image height is 720 for "L", 1440 for "P" and 1080 for
                // any other orientation.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Activity activity = (Activity) adManager.context;
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int widthPixels = displayMetrics.widthPixels;
                int autoWidth = (widthPixels * 8) / 10;
                int imageHeight = widthPixels;

                switch (orientation) {
                    case "L":

                        imageHeight = (widthPixels * 2) / 3;
                        break;

                    case "P":


                        imageHeight = (widthPixels * 4) / 3;

                        break;
                }

                // Style 1 keeps the top and bottom layouts' own widths; higher styles narrow them
                // to autoWidth.
                if(layoutType > 1){
                    suggestViewHolder.autoTopLayout.getLayoutParams().width = autoWidth;
                    suggestViewHolder.autoBottomLayout.getLayoutParams().width = autoWidth;

                }

                // Styles 6 and 7 hide the top message and styles 8 and 9 the bottom message. Each
                // branch sets visibility both ways because holders are reused.
                if (layoutType == 6 || layoutType == 7) {
                    suggestViewHolder.mesgTopText.setVisibility(View.GONE);
                } else {
                    suggestViewHolder.mesgTopText.setVisibility(View.VISIBLE);
                }

                if (layoutType == 8 || layoutType == 9) {
                    suggestViewHolder.mesgBottomText.setVisibility(View.GONE);

                } else {
                    suggestViewHolder.mesgBottomText.setVisibility(View.VISIBLE);
                }


                // Items of types other than "Y" do not set this height.
                suggestViewHolder.image.getLayoutParams().height = imageHeight;

            }

            suggestViewHolder.image.setOnClickListener(new RowClickListener(this, position));

        } else {
            final SuggestViewHolder suggestViewHolder = (SuggestViewHolder) holder;

            currentItem = (FavoriteItem) items.get(position);

            author = currentItem.author;

            final int backgroundColor = currentItem.bgColor;
            String quoteText;
            // Quotes longer than 40 characters are cut to their first 40. Example: a 55-character
            // message shows 40 characters followed by " ...❞".
            if (currentItem.message.length() > 40) {
                quoteText = "❝ " + currentItem.message.substring(0, (int) 40) + " ...❞";
            } else {
                quoteText = "❝ " + currentItem.message + " ❞";
            }


            // The author must not be null. An empty author or the text "null" shows "— Anonymous".
            authorText = (!author.equals("null") && !author.equals("")) ? "— " + author : "— Anonymous";


            suggestViewHolder.messageText.setText(quoteText);
            suggestViewHolder.authorText.setText(authorText);
            suggestViewHolder.background.setBackgroundColor(backgroundColor);

            suggestViewHolder.background.setOnClickListener(new RowClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A missing type defaults to "P", so the rest of the adapter can call equals on it without
        // a null check.
        if (AppConfig.contentType == null) {
            AppConfig.contentType = "P";
        }

        // Both layouts are wrapped in SuggestViewHolder, whose fields stay null when their id is
        // absent, so each bind branch touches only the fields of its own layout.
        View view = AppConfig.contentType.equals("P")
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_suggest, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_suggest_mesg, parent, false);

        return new SuggestViewHolder(view);
    }


    @Override
    public final int getItemCount() {
        // This list has no ad slots, so the count is the list size.
        return this.items.size();
    }
}
