/*
 * Shows a swipeable pager of wallpapers passed in the launching intent, with apply, share,
 * download and info controls and a collapsible bottom sheet. onCreate reads the start position,
 * type and list from the intent and derives the current image URL, id and premium flag. It then
 * wires the pager and buttons to helper listener objects that each receive this activity.
 * applyWallpaper picks a target-screen dialog, a direct bitmap load or a Glide file download.
 * shareImage and saveImageToStorage write raw bytes under the public Pictures directory, and
 * sendCount reports actions through a CountTask.
 */
package com.app.wallpaper.wall4k.Activity;


import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.utils.AdManager;
import com.app.wallpaper.wall4k.Utils.ClickableViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.safedk.android.utils.Logger;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import callbacks.AdLoadListener;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import support.ButtonClickListener;
import support.CountTask;
import support.DialogChoiceListener;
import app.wall4k.Wallpaper4KSetListener;
import support.PageChangeListener;
import support.WallpaperLoadListener;
import support.WallpaperPagerAdapter;

import model.WallpaperItem;

public class Wallpaper4KDetailsActivity extends AppCompatActivity {

    /**
     * Shown in this order with no preselection (-1), so DialogChoiceListener receives index 0 for
     * home, 1 for lock and 2 for both.
     */
    public final CharSequence[] dialogOptions = {" Home Screen ", " Lock Screen ", " Both Screen "};

    // UI Components
    public ClickableViewPager viewPager;
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageButton applyButton;
    public TextView viewsText, downloadsText, setsText, shareText;
    public ImageView shareButton, downloadButton, infoButton, imageView, vipIcon;
    public ProgressDialog progressDialog;
    public AdManager helper;
    public AlertDialog choiceDialog;

    // Data
    public int position = 0;
    /**
     * A value of 1 marks a premium item; updateButtons compares against exactly 1.
     */
    public int premium = 0;
    /**
     * Filled by updateButtons from AppConfig's lists, not from the intent's list.
     */
    public boolean isLocked;
    public String imgType, imageUrl, wallpaperId;
    /**
     * Untyped list of WallpaperItem taken from the "array" extra; every use casts its elements.
     */
    public ArrayList wallpapers;
    public WallpaperPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4kwallpaper_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Context context = this.getApplicationContext();
        // Lets the window extend past the screen and system bar limits so the wallpaper can draw
        // edge to edge.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        helper = new AdManager(Wallpaper4KDetailsActivity.this, new AdLoadListener(Wallpaper4KDetailsActivity.this, 10));
        SharedPreferences.Editor editor = getSharedPreferences("status_app", Context.MODE_PRIVATE).edit();
        viewPager = findViewById(R.id.viewPager);

        RelativeLayout rootLayout = findViewById(R.id.rootLayout);
        ImageView ivImageView = findViewById(R.id.ivImageView);
        RelativeLayout bottomSheet = findViewById(R.id.bottom_sheet);
        LinearLayout lytAction = findViewById(R.id.lyt_action);

        applyButton = findViewById(R.id.tvApply);
        shareButton = findViewById(R.id.btnShare);
        downloadButton = findViewById(R.id.btnDownload);
        infoButton = findViewById(R.id.btnInfo);
        viewsText = findViewById(R.id.tvWallpaperViews);
        downloadsText = findViewById(R.id.tvWallpaperDownloads);
        setsText = findViewById(R.id.tvWallpaperSets);
        shareText = findViewById(R.id.tvWallpaperShare);
        RelativeLayout shareLayout = findViewById(R.id.shareLayout);
        RelativeLayout downloadLayout = findViewById(R.id.downloadLayout);
        vipIcon = findViewById(R.id.ivVIP);

        pagerAdapter = new WallpaperPagerAdapter(this, this);

        // Get data from intent
        Intent intent = getIntent();
        position = intent.getIntExtra("POSITION", 0);
        imgType = intent.getStringExtra("imgType");
        // The intent must carry this list, and "POSITION" must be a valid index into it, because
        // the next three lines read the item at that position.
        wallpapers = (ArrayList) intent.getSerializableExtra("array");
        imageUrl = AppConfig.primaryBaseUrl + ((WallpaperItem) wallpapers.get(position)).path;
        wallpaperId = ((WallpaperItem) wallpapers.get(position)).id;
        premium = ((WallpaperItem) wallpapers.get(position)).premium;

        // Setup viewpager
        viewPager.setAdapter(pagerAdapter);
        // Set after the adapter is attached so the page at the given position exists.
        viewPager.setCurrentItem(position, true);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(0);
        // Page swipes are handled by PageChangeListener; only the initial item is set up here.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // Apply, share and download buttons
        applyButton.setOnClickListener(new ButtonClickListener(this, 2));
        shareButton.setOnClickListener(new ButtonClickListener(this, 3));
        downloadButton.setOnClickListener(new ButtonClickListener(this, 4));

        // Must run after the intent fields are read, since it uses imgType and position.
        updateButtons();

        // Setup bottom sheet
        View view = bottomSheet;
        // The bottom sheet must be a direct child of a CoordinatorLayout whose layout params carry
        // a BottomSheetBehavior; otherwise onCreate throws here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams))
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        Object behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior))
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");

        bottomSheetBehavior = (BottomSheetBehavior) behavior;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        findViewById(R.id.lyt_expand).setOnClickListener(new ButtonClickListener(this, 0));
        infoButton.setOnClickListener(new ButtonClickListener(this, 1));

        // Counts a view for the wallpaper opened first; the id sent is the wallpaperId read above.
        sendCount(position, "view");
    }

    // Update button visibility based on lock status
    public final void updateButtons() {
        // "photo" selects adListA and any other type selects adListB. Both are indexed by the
        // pager position, so the chosen list must be at least as long as the intent's list.
        if (imgType.equals("photo")) {
            isLocked = ((WallpaperItem) AppConfig.adListA.get(position)).locked;
        } else {
            isLocked = ((WallpaperItem) AppConfig.adListB.get(position)).locked;
        }

        // For example, premium 1 with locked false shows the VIP icon and dims download and share
        // to 30% and disables them. Premium 0, or locked true, shows both at full opacity and
        // enabled.
        if (premium == 1 && !isLocked) {
            vipIcon.setVisibility(View.VISIBLE);
            downloadButton.setEnabled(false);
            downloadButton.setAlpha(0.3f);
            shareButton.setEnabled(false);
            shareButton.setAlpha(0.3f);
        } else {
            vipIcon.setVisibility(View.GONE);
            downloadButton.setEnabled(true);
            downloadButton.setAlpha(1f);
            shareButton.setEnabled(true);
            shareButton.setAlpha(1f);
        }
    }

    // Apply the current wallpaper, asking for the target screen where supported
    public final void applyWallpaper() {
        // A new dialog is created on each call, but it is shown only on the pre-N path below.
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        if (((WallpaperItem) wallpapers.get(position)).type.equals("image")) {
            // From API 24 the user picks home, lock or both screens in a dialog; older versions go
            // straight to loading the bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                CharSequence title = "Choose:";
                SpannableString styledTitle = new SpannableString(title);
                styledTitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setTitle(styledTitle);
                builder.setSingleChoiceItems(dialogOptions, -1, new DialogChoiceListener(this));
                choiceDialog = builder.create();
                choiceDialog.show();
            } else {
                progressDialog.show();
                downloadImage();
            }
        } else {
            helper.showToast("Processing...");
            // Spaces become %20, so "a b.jpg" is requested as "a%20b.jpg". DATA caching keeps the
            // downloaded bytes on disk. submit() has no target, so the result reaches only
            // WallpaperLoadListener with code 2.
            RequestBuilder<File> request = Glide.with(this).download(imageUrl.replace(" ", "%20")).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                    .listener(new WallpaperLoadListener(this, imageUrl, 2));
            request.submit();
        }
        // Counted on every call, including when the choice dialog is later dismissed without a
        // pick.
        sendCount(position, "sets");
    }

    // Load image for setting as wallpaper
    public final void downloadImage() {
        // Glide loads asynchronously, so the progress dialog below is dismissed as soon as the
        // request starts, not when the bitmap arrives.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(imageUrl);
        requestBuilder.into(new Wallpaper4KSetListener(this, 3));
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Save image to storage and share it
    public static void shareImage(Wallpaper4KDetailsActivity activity, byte[] image, String filename) {
        // Any failure, including a failed write, is caught, printed and reported through helper;
        // the user gets no message from this method.
        try {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File destinationDir = new File(picturesDir, "/SampleStudio/");
            if (!destinationDir.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, the
                // FileOutputStream below throws into the catch.
                destinationDir.mkdirs();
            }
            File destination = new File(destinationDir, filename);
            // try-with-resources closes the stream even when write throws.
            try (FileOutputStream stream = new FileOutputStream(destination)) {
                stream.write(image);
                stream.flush();
            }
            Uri imageUri = Uri.fromFile(destination);
            // Asks the media scanner to index the new file so galleries can list it.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
            // A FileProvider content URI is shared instead of the file URI, because from API 24
            // passing file URIs to other apps raises FileUriExposedException.
            Uri uriToSave = FileProvider.getUriForFile(activity, "com.SampleStudio.GoodMorningNightLove.provider", destination);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriToSave);
            Intent chooser = Intent.createChooser(shareIntent, "Share Image");
            for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY))
                activity.grantUriPermission(info.activityInfo.packageName, uriToSave, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityLogged(activity, chooser);
        } catch (Exception e) {
            e.printStackTrace();
            activity.helper.sendErrorReport("Wallpaper4KDetailsActivity", "shareImage", e.toString());
        }
    }

    // Save image to the public pictures folder
    public static void saveImageToStorage(Wallpaper4KDetailsActivity activity, byte[] image, String filename) {
        // Same write and media-scan steps as shareImage without sending it anywhere; errors are
        // reported under the name "savefileToStorage".
        try {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File destinationDir = new File(picturesDir, "/SampleStudio/");
            if (!destinationDir.exists()) {
                destinationDir.mkdirs();
            }
            File destination = new File(destinationDir, filename);
            try (FileOutputStream stream = new FileOutputStream(destination)) {
                stream.write(image);
                stream.flush();
            }
            Uri imageUri = Uri.fromFile(destination);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
        } catch (Exception e) {
            e.printStackTrace();
            activity.helper.sendErrorReport("Wallpaper4KDetailsActivity", "savefileToStorage", e.toString());
        }
    }

    @Override
    public final void onBackPressed() {
        // When back ads are on, only the ad call runs here and super.onBackPressed is not called.
        if (AppConfig.adsOnBack) {
            helper.showAdWithFrequency(0, "back", true, false, AppConfig.itemAdsEnabled);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow goes through onBackPressed, so it follows the same ad rule as the
        // back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Returns true when writing to storage is allowed, otherwise requests the permission
    public final Boolean checkStoragePermission() {
        // From API 30 the method returns true without checking WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // On API 23 to 29 a missing permission is requested with code 102 and false is
            // returned; callers must wait for the grant before writing. Below API 23 the
            // permission is granted at install, so the method returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions, 102);
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    // Report a view, set, share or download count for the current wallpaper
    public final void sendCount(int itemPosition, String actionType) {
        String endpoint = AppConfig.primaryBaseUrl + AppConfig.apiPath + AppConfig.packageQuery;
        // An unrecognised actionType leaves the endpoint without an act parameter and still sends
        // it.
        switch (actionType) {
            case "download":
                // The id always comes from the wallpaperId field; itemPosition is only passed on
                // to CountTask as its second string.
                endpoint = endpoint + "&4k&act=count_download&id=" + wallpaperId;
                break;
            case "view":
                endpoint = endpoint + "&4k&act=count_view&id=" + wallpaperId;
                break;
            case "share":
                endpoint = endpoint + "&4k&act=count_share&id=" + wallpaperId;
                break;
            case "sets":
                endpoint = endpoint + "&4k&act=count_set&id=" + wallpaperId;
                break;
        }
        // With no network the count is dropped and not retried.
        if (helper.isNetworkAvailable())
            new CountTask(this).execute(new String[]{endpoint, String.valueOf(itemPosition)});
    }

    // Logs the call, then starts the activity if an intent is given
    public static void startActivityLogged(Context context, Intent intent) {
        // Writes a fixed log line before the null check, so it is logged even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
