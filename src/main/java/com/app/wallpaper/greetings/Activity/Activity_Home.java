/*
 * Builds the home screen in onCreate: an AdManager whose ProceedListener routes finished ads by
 * tag, an optional banner, the today card, the screen buttons, and then the section rows in a
 * fixed order. The sections map is the shared state. addSection fills it, and onCreate adds the
 * today entry. openItem reads it and copies the chosen pair into AppConfig statics before starting
 * a viewer. A tapped row stores its tag in selectedSection before the DataProcessor runs, so a
 * rewarded flow returning through reward_suggest knows which section to open.
 */
package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AdNavigationListener;
import com.app.utils.AppConfig;
import com.bumptech.glide.Glide;

import app.adapter.HomeAdapter;
import app.adapter.ImageGridAdapter;
import app.callbacks.DataProcessor;
import app.callbacks.HomeLoadListener;
import app.callbacks.SplashInitTask;
import app.callbacks.TodayClickListener;
import listener.ProceedListener;
import model.FavoriteItem;
import model.FavoriteItem2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen: today's card, one row per config section (pictures, messages, 4K photos and GIFs)
 * and the buttons to the other screens. A tap on a row opens the viewer on that section.
 */
public class Activity_Home extends AppCompatActivity {
    /**
     * Index of the last item opened through openItem; it is static, so all instances share it.
     */
    public static int selectedIndex;
    public AdManager adManager;
    public View loadingView;
    public LinearLayout sectionLayout;
    /** Per section tag: the list shown and the suggestions the viewer offers with it. */
    public final HashMap<String, ArrayList[]> sections = new HashMap<>();
    /**
     * Tag of the row tapped last; the reward_suggest branch reopens this section.
     */
    public String selectedSection;
    public int selectedLock;
    /**
     * selectedTitle and selectedType are read when a rewarded unlock completes, to build the
     * FavoriteItem2 added to AppConfig.planList.
     */
    public String selectedTitle;
    public String selectedType;
    public boolean selectedUnlocked;

    /**
     * Opens the item at i of the section named by tag: messages in the message viewer, pictures in
     * the image viewer.
     */
    public static void openItem(Activity_Home home, int i, String tag) {
        selectedIndex = i;
        // The tag must already be in sections, or lists[0] throws a NullPointerException. today is
        // put in onCreate, and each other tag is put by addSection even when its list is empty.
        ArrayList[] lists = home.sections.get(tag);
        AppConfig.activeItems = lists[0];
        AppConfig.viewerSuggestions = lists[1];
        // Any tag starting with "mesg" (mesg, mesgrec, mesgfest) opens the message viewer; today
        // and every picture tag open the image viewer.
        Intent intent = new Intent(home, tag.startsWith("mesg") ? SlideMesgActivity.class : SlideImageActivity.class);
        intent.putExtra("POSITION_ID", i);
        SplashInitTask.startActivityLogged(home, intent);
    }

    /**
     * Each call appends a title and a horizontal RecyclerView to sectionLayout, so rows appear in
     * call order. The text size is in sp and the padding in pixels.
     */
    public final void addRow(String title, RecyclerView.Adapter adapter) {
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 8);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        this.sectionLayout.addView(titleView);
        this.sectionLayout.addView(recyclerView);
    }

    /**
     * A row of a config section; its taps go through DataProcessor, which asks for the reward on
     * a locked VIP item.
     */
    public final void addSection(String title, String viewType, String tag, ArrayList items, ArrayList suggest) {
        // Registered before the empty check so openItem can still find the tag; an empty list adds
        // no row.
        this.sections.put(tag, new ArrayList[]{items, suggest});
        if (items.isEmpty()) {
            return;
        }
        // One DataProcessor is made per section and shared by every tap on that row.
        DataProcessor processor = new DataProcessor(this, items, tag);
        addRow(title, new HomeAdapter(this, viewType, items, position -> {
            // selectedSection must be set before selectCategory runs, because a rewarded tap comes
            // back through reward_suggest and opens whatever section is stored here.
            this.selectedSection = tag;
            processor.selectCategory(position);
        }));
    }

    public final void addWallRow(String title, ArrayList items, int mode, String imgType) {
        ImageGridAdapter adapter = new ImageGridAdapter(this, items, mode);
        // Listener mode 1 keeps the live list in adListB, any other the photo list in adListA,
        // where the details screen reads them back.
        adapter.owner = new AdNavigationListener(this, imgType, mode == 0 ? 2 : 1);
        // Wallpaper rows are not put in sections, so their taps never reach openItem;
        // RowClickListener calls the AdNavigationListener's onItemSelected instead.
        addRow(title, adapter);
    }

    public final void setScreenButton(int id, String type) {
        // The type is passed as the tag that onAdFinished later receives, and it falls to the
        // default branch, which calls openScreen with it.
        findViewById(id).setOnClickListener(view -> this.adManager.showAdWithFrequency(0, type, true, false, AppConfig.clickAdsEnabled));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Screen buttons, the today card and rewarded taps come back here once their ad is over.
        this.adManager = new AdManager(this, new ProceedListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onAdFinished(int i, String tag) {
                // The switch on a String compares with equals, so a null tag would throw a
                // NullPointerException.
                switch (tag) {
                    case "today":
                        // Today's card always opens its first item.
                        openItem(Activity_Home.this, 0, "today");
                        break;
                    case "reward_suggest":
                        // The pair counts as unlocked only when the rewarded ad was really shown.
                        if (AppConfig.adShownFlag) {
                            AppConfig.planList.add(new FavoriteItem2(selectedTitle, selectedType));
                        }
                        // Opens index i in the last tapped section, whether or not the pair was
                        // recorded as unlocked.
                        openItem(Activity_Home.this, i, selectedSection);
                        break;
                    default:
                        adManager.openScreen(tag);
                        break;
                }
            }
        });
        // When adsInLists is set, no banner is loaded on this screen.
        if (!AppConfig.adsInLists) {
            this.adManager.loadBannerAd((LinearLayout) findViewById(R.id.adView), (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
        this.loadingView = findViewById(R.id.loading);
        this.sectionLayout = (LinearLayout) findViewById(R.id.ll_sections);
        // today is registered even when hasTodayItems is false, so openItem always finds its
        // entry.
        this.sections.put("today", new ArrayList[]{AppConfig.todayItems, AppConfig.suggestItems});
        if (AppConfig.hasTodayItems) {
            FavoriteItem today = (FavoriteItem) AppConfig.todayItems.get(0);
            // Only spaces are escaped, as %20; a folder "Good Morning" becomes Good%20Morning, and
            // other characters pass unchanged.
            String folder = today.folder.replace(" ", "%20");
            String file = today.fileName.replace(" ", "%20");
            // An autoImage of "N" uses listImagePath with "/" between folder and file; any other
            // value uses autoImagePath and autoImageSeparator. With the splash's values both give
            // base + "/img/" + folder + "/" + file. A null autoImage would throw here.
            String url = today.autoImage.equals("N") ? AppConfig.primaryBaseUrl + AppConfig.listImagePath + folder + "/" + file
                    : AppConfig.primaryBaseUrl + AppConfig.autoImagePath + folder + AppConfig.autoImageSeparator + file;
            ImageView imageView = (ImageView) findViewById(R.id.image);
            Glide.with(this).load(url).listener(new HomeLoadListener(this, today.autoImage, imageView,
                    (LinearLayout) findViewById(R.id.ll_auto), (LinearLayout) findViewById(R.id.ll_autoTop), (LinearLayout) findViewById(R.id.ll_autoBottom),
                    (TextView) findViewById(R.id.img_headline), (TextView) findViewById(R.id.img_mesg), (TextView) findViewById(R.id.img_headlineTop),
                    (TextView) findViewById(R.id.img_mesgTop), (TextView) findViewById(R.id.img_headlineBottom), (TextView) findViewById(R.id.img_mesgBottom))).into(imageView);
            imageView.setOnClickListener(new TodayClickListener(this));
            findViewById(R.id.btn_today).setOnClickListener(new TodayClickListener(this));
        } else {
            // loadingView is hidden here only when there is no today item.
            this.loadingView.setVisibility(View.GONE);
        }
        setScreenButton(R.id.btn_gallery, "gallery");
        setScreenButton(R.id.btn_4kwall, "act_4kwall");
        setScreenButton(R.id.btn_settings, "settings");
        setScreenButton(R.id.btn_privacy, "privacy");
        // Rows appear in this order. photo shares suggestItems with today, and each message
        // section passes its own list as its suggestions.
        addSection("Photos", "gallery", "photo", AppConfig.photoItems, AppConfig.suggestItems);
        addSection("Holidays", "gallery", "holiday", AppConfig.holidayItems, AppConfig.holidaySuggestItems);
        addSection("Lifestyle", "gallery", "lifestyle", AppConfig.lifestyleItems, AppConfig.lifestyleSuggestItems);
        addSection("Recommended", "gallery", "recimg", AppConfig.recImgItems, AppConfig.recImgSuggestItems);
        addSection("Good Morning", "gallery", "gm", AppConfig.gmItems, AppConfig.gmSuggestItems);
        addSection("Good Afternoon", "gallery", "ga", AppConfig.gaItems, AppConfig.gaSuggestItems);
        addSection("Good Evening", "gallery", "ge", AppConfig.geItems, AppConfig.geSuggestItems);
        addSection("Good Night", "gallery", "gn", AppConfig.gnItems, AppConfig.gnSuggestItems);
        addSection("Messages", "message", "mesg", AppConfig.messageItems, AppConfig.messageItems);
        addSection("Recent Messages", "message", "mesgrec", AppConfig.messageRecItems, AppConfig.messageRecItems);
        addSection("Festival Messages", "message", "mesgfest", AppConfig.messageFestItems, AppConfig.messageFestItems);
        // Mode 0 marks the 4K photo row and mode 1 the live GIF row; each mode picks the listener
        // mode and list noted in addWallRow.
        addWallRow("4K Wallpapers", AppConfig.wallItems, 0, "photo");
        addWallRow("Live Wallpapers", AppConfig.gifItems, 1, "live");
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so Back never finishes this screen directly; the exit dialog
        // handles it.
        this.adManager.showExitDialog();
    }
}
