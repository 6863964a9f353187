/*
 * getCount reads AppConfig.activeItems live, so code that replaces or changes that list must call
 * notifyDataSetChanged before the pager next lays out. instantiateItem inflates viewpager_item and
 * chooses the scale type, visible snippets and URL path from the item's autoImage value. It shows
 * the progress bar and passes it to an ImageLoadListener on the Glide request, together with every
 * snippet view, the position and the mode. The page View serves both as the returned key and as
 * the child added to the container.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import model.FavoriteItem;

/**
 * Pager over the shared AppConfig.activeItems list; each page is an inflated view whose image loads
 * through Glide into that view.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    public final SlideImageActivity activity;
    public final LayoutInflater inflater;

    public ImagePagerAdapter(SlideImageActivity activity) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Equality holds because instantiateItem returns the page View itself as the key.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same View that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read on every call, so the count follows whatever list AppConfig.activeItems currently
        // points to.
        return AppConfig.activeItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SlideImageActivity activity = this.activity;
        FavoriteItem item = (FavoriteItem) AppConfig.activeItems.get(position);
        // ViewPager also builds neighbouring pages, so currentItem holds the last page built,
        // which may not be the one on screen.
        activity.currentItem = item;
        String imageIntent = item.autoImage;
        String str = item.folder;
        String str2 = item.fileName;
        String imageUrl;
        View view = this.inflater.inflate(R.layout.viewpager_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        LinearLayout snippet = (LinearLayout) view.findViewById(R.id.ll_auto);
        TextView headline = (TextView) view.findViewById(R.id.img_headline);
        TextView message = (TextView) view.findViewById(R.id.img_mesg);
        LinearLayout snippetTop = (LinearLayout) view.findViewById(R.id.ll_autoTop);
        TextView headlineTop = (TextView) view.findViewById(R.id.img_headlineTop);
        TextView messageTop = (TextView) view.findViewById(R.id.img_mesgTop);

        LinearLayout snippetBottom = (LinearLayout) view.findViewById(R.id.ll_autoBottom);
        TextView headlineBottom = (TextView) view.findViewById(R.id.img_headlineBottom);
        TextView messageBottom = (TextView) view.findViewById(R.id.img_mesgBottom);
        int pos = position;
        view.setTag(Integer.valueOf(pos));
        // "N" items hide all three text snippets, fit the whole image and load from the
        // viewerImagePath; any other value crops and uses autoImagePath.
        if(imageIntent.equals("N")){
            snippet.setVisibility(View.GONE);
            snippetTop.setVisibility(View.GONE);
            snippetBottom.setVisibility(View.GONE);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
             // For example, folder "f1" and file "a.jpg" give primaryBaseUrl + viewerImagePath +
             // "f1/a.jpg"; the other branch differs only in using autoImagePath.
             imageUrl = AppConfig.primaryBaseUrl + AppConfig.viewerImagePath + str + "/" + str2;
        }else{
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
             imageUrl = AppConfig.primaryBaseUrl + AppConfig.autoImagePath + str + "/" + str2;
        }
        progressBar.setVisibility(View.VISIBLE);
        // DATA caches the fetched source bytes on disk and skipMemoryCache(false) keeps the memory
        // cache in use, so paging back to an image can be served from cache.
        Glide.with(activity).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .listener(new ImageLoadListener(this, progressBar, imageIntent, pos, imageView, snippet,
                        snippetTop,
                        snippetBottom,
                        headline,
                        message,
                        headlineTop,
                        messageTop,
                        headlineBottom,
                        messageBottom)).into(imageView);

        // Index 0 only sets child order; ViewPager places pages by their position.
        container.addView(view, 0);

        return view;

    }

}
