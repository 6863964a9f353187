/*
 * Pages through the shared list AppConfig.activeItems with an ImagePagerAdapter, starting at the
 * POSITION_ID extra, and keeps the shown item in currentItem and its fields. Page changes go to
 * SlidePageChangeListener, which onCreateOptionsMenu also calls once the menu exists. Toolbar
 * actions either act at once (favourite, play, share, save, suggestions) or go through
 * AdManager.showAdWithFrequency with a tag, and SlideActionListener, as the AdManager's callback,
 * carries the action on. Saving reloads the picture through Glide into a SaveImageTarget, while
 * saveBitmap writes the file and shares it when shareOnSave is set. openSuggestion swaps the
 * shared list before starting a new viewer.
 */
package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.callbacks.BackgroundTaskRunnable;
import app.callbacks.ImagePagerAdapter;
import app.callbacks.SaveImageTarget;
import app.callbacks.SlideActionListener;
import app.callbacks.SlidePageChangeListener;
import data.FavoriteRepository;
import model.FavoriteItem;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Pager of pictures taken from AppConfig.activeItems, opened at POSITION_ID: share, save,
 * favourite, auto-play, zoom, set as wallpaper and the suggestions of AppConfig.viewerSuggestions.
 */
public class SlideImageActivity extends AppCompatActivity {
    public AdManager appHelper;
    public SlideActionListener actionListener;
    public SlidePageChangeListener pageListener;
    public CoordinatorLayout coordinatorLayout;
    public LinearLayout suggestLayout;
    public ViewPager viewPager;
    public Menu menu;
    public FavoriteRepository favoriteDb;
    public FavoriteItem currentItem;
    public String currentItemId;
    public String currentImagePath;
    public String currentImageUri;
    public int currentPremium;
    public int suggestPremium;
    public String suggestItemId;
    public String suggestImagePath;
    /**
     * Created along with the activity on the main thread, so the auto-play runnable runs on the UI
     * thread.
     */
    public final Handler autoPlayHandler = new Handler();
    public BackgroundTaskRunnable autoPlayRunnable;
    public boolean isAutoPlaying;
    public int currentPosition;
    public int imageCount;
    /**
     * Set by the share action, then read and cleared by saveBitmap, so one share request shares
     * one saved file.
     */
    public boolean shareOnSave;

    /**
     * Writes the bitmap as a JPEG to Pictures/GreetingWalls and tells the media scanner; when a
     * share is pending the saved file is sent through the share chooser.
     */
    public static boolean saveBitmap(SlideImageActivity activity, Bitmap bitmap) {
        try {
            // The folder lives in the public Pictures directory, so the files stay after the app
            // is removed; mkdirs also creates any missing parent.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/GreetingWalls/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Named by the current time in milliseconds, so successive saves normally get
            // different names.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, keeping the most detail at the largest file
            // size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The scan broadcast makes the new file show up in gallery apps without waiting for a
            // rescan.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            if (activity.shareOnSave) {
                activity.shareOnSave = false;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The authority must match a FileProvider declared for the app. Otherwise
                // getUriForFile throws, and the catch reports it and returns false even though the
                // file is already saved.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.SampleStudio.GoodMorningNightLove.provider", file));
                // Grants the receiving app read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                SlideActionListener.startActivitySafely(activity, Intent.createChooser(intent, "Share Image"));
            } else {
                activity.appHelper.showToast("Image Saved");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.appHelper.sendErrorReport("SlideImageActivity", "savefileAutoImg", e.toString());
            return false;
        }
    }

    /**
     * Opens the viewer on a suggestion; the suggestions become the list paged through.
     */
    public static void openSuggestion(SlideImageActivity activity, int position) {
        // Replaces the shared list, so the new viewer's onCreate indexes position into the
        // suggestions. The list stays swapped for any later screen that reads activeItems.
        AppConfig.activeItems = AppConfig.viewerSuggestions;
        Intent intent = new Intent(activity, SlideImageActivity.class);
        intent.putExtra("POSITION_ID", position);
        SlideActionListener.startActivitySafely(activity, intent);
    }

    /**
     * Points the zoom and wallpaper screens at the picture now shown.
     */
    public final void refreshState() {
        // An autoImage of "N" marks a plain picture served from viewerImagePath, and any other
        // value uses autoImagePath. With folder "f" and file name "a.jpg", the URI is
        // primaryBaseUrl, then the chosen path, then "f/a.jpg".
        String path = currentItem.autoImage.equals("N") ? AppConfig.viewerImagePath : AppConfig.autoImagePath;
        this.currentImageUri = AppConfig.primaryBaseUrl + path + currentItem.folder + "/" + currentItem.fileName;
    }

    /**
     * Loads the current picture again and saves it as the page shows it, text card included.
     */
    public final void saveImage() {
        int position = this.viewPager.getCurrentItem();
        // Finds the shown page by its Integer position tag, so the adapter must tag each page that
        // way. With no match, page is null and the lookups below throw.
        View page = this.viewPager.findViewWithTag(position);
        ((RequestBuilder) Glide.with(this).asBitmap().load(this.currentImageUri)).into(new SaveImageTarget(this, this.currentItem.autoImage,
                (ImageView) page.findViewById(R.id.image), position, (LinearLayout) page.findViewById(R.id.ll_auto),
                (LinearLayout) page.findViewById(R.id.ll_autoTop), (LinearLayout) page.findViewById(R.id.ll_autoBottom),
                (TextView) page.findViewById(R.id.img_headline), (TextView) page.findViewById(R.id.img_mesg),
                (TextView) page.findViewById(R.id.img_headlineTop), (TextView) page.findViewById(R.id.img_mesgTop),
                (TextView) page.findViewById(R.id.img_headlineBottom), (TextView) page.findViewById(R.id.img_mesgBottom),
                page, "save", null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_slide_image);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        this.actionListener = new SlideActionListener(this);
        this.appHelper = new AdManager(this, this.actionListener);
        this.favoriteDb = new FavoriteRepository(this, 0);
        this.imageCount = AppConfig.activeItems.size();
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.viewPager.setAdapter(new ImagePagerAdapter(this));
        int position = getIntent().getIntExtra("POSITION_ID", 0);
        // With the extra missing, position is 0; if activeItems is empty, this get throws.
        this.currentItem = (FavoriteItem) AppConfig.activeItems.get(position);
        // The "reward" step below records these when the screen before paid a reward.
        this.currentItemId = this.currentItem.folder;
        this.currentImagePath = this.currentItem.fileName;
        // Needs the adapter set first, because a ViewPager with no adapter or no pages ignores
        // setCurrentItem.
        this.viewPager.setCurrentItem(position);
        // Added after the first page is set: the listener needs the menu, which is built later.
        this.pageListener = new SlidePageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this.pageListener);
        this.suggestLayout = (LinearLayout) findViewById(R.id.ll_suggest);
        // showSuggestions only sets the strip's starting visibility; the suggest menu item toggles
        // it later.
        this.suggestLayout.setVisibility(AppConfig.showSuggestions ? View.VISIBLE : View.GONE);
        // The "reward" step fills the suggestion strip.
        this.actionListener.onAdFinished(position, "reward");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_slide_image, menu);
        this.menu = menu;
        this.pageListener.onPageSelected(this.viewPager.getCurrentItem());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_fav) {
            // currentImagePath holds the file name, which is the table's key, so an empty result
            // means the picture is not yet a favourite and the tap adds it.
            if (this.favoriteDb.findByImage(this.currentImagePath).size() == 0) {
                this.favoriteDb.add(this.currentItem);
                menuItem.setIcon(R.drawable.ic_fav_on);
            } else {
                this.favoriteDb.remove(this.currentImagePath);
                menuItem.setIcon(R.drawable.ic_fav_off);
            }
        } else if (itemId == R.id.menu_play) {
            if (this.isAutoPlaying) {
                // Removing the pending runnable stops the timer; isAutoPlaying is flipped below
                // for both branches.
                this.autoPlayHandler.removeCallbacks(this.autoPlayRunnable);
                menuItem.setIcon(R.drawable.ic_play);
            } else {
                // A new runnable is made on each start, and its first run comes after 5000 ms.
                this.autoPlayRunnable = new BackgroundTaskRunnable(this, 0);
                this.autoPlayHandler.postDelayed(this.autoPlayRunnable, 5000L);
                menuItem.setIcon(android.R.drawable.ic_media_pause);
            }
            this.isAutoPlaying = !this.isAutoPlaying;
        } else if (itemId == R.id.menu_share) {
            // The flag is set before saving so that saveBitmap shares the file instead of only
            // showing the saved toast.
            this.shareOnSave = true;
            saveImage();
        } else if (itemId == R.id.menu_save) {
            saveImage();
        } else if (itemId == R.id.menu_zoom) {
            // The current page index and the tag "zoom" go to the ad flow, and the action
            // continues when that flow reports onAdFinished.
            this.appHelper.showAdWithFrequency(this.viewPager.getCurrentItem(), "zoom", true, false, AppConfig.clickAdsEnabled);
        } else if (itemId == R.id.menu_setwall) {
            this.appHelper.showAdWithFrequency(this.viewPager.getCurrentItem(), "setwall", true, false, AppConfig.clickAdsEnabled);
        } else if (itemId == R.id.menu_suggest) {
            this.suggestLayout.setVisibility(this.suggestLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // As in the message viewer, back goes through the ad manager while adsOnBack is set.
        if (AppConfig.adsOnBack) {
            this.appHelper.showAdWithFrequency(0, "back", true, false, AppConfig.itemAdsEnabled);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Drops a pending auto-play run so it cannot fire after the activity is destroyed.
        this.autoPlayHandler.removeCallbacks(this.autoPlayRunnable);
        super.onDestroy();
    }
}
