/*
 * AdManager ties one Context to ad loading and display for AdMob and AppLovin Max, plus house
 * promotions, dialogs, file saving, card styling and error reporting. Shared state lives mostly in
 * static AppConfig fields: ad unit ids, cached ads, click counters, the base URL, item lists and
 * timing values. A full-screen ad request starts at showAdWithFrequency, which shows a progress
 * dialog and calls ProceedListener.onStart, counts clicks, then lets showAdByType pick a network.
 * Direct paths end with callback.onAdFinished, and the others hand the counter and label to ad
 * listeners. Card data flows from parseItems, which draws random styles via cardStyle and
 * getRandomFontUrl, to bindCardLayout and applyCardStyle. Many methods cast context to Activity,
 * so those need the manager built with an Activity.
 */
package com.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listener.ProceedListener;
import com.AngleApp.GoodMorningNightLove.R;
import com.app.wallpaper.greetings.Activity.Activity_Privacy;
import com.app.wallpaper.greetings.Activity.Activity_Settings;
import com.app.wallpaper.greetings.Activity.MyApplication;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.wall4k.Activity.Activity4KWallpaper;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.app.wallpaper.wall4k.Utils.SetGIFAsWallpaperService;
import com.applovin.impl.du;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.d21;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.safedk.android.utils.Logger;

import handlers.AdFlowHandler;
import app.adapter.NativeAdListener;
import model.FavoriteItem;
import model.FavoriteItem2;
import model.ShareInfo;
import notice.NoticeBar;
import notice.NoticeBarManager;
import notice.NoticeCallback;
import notice.NoticeRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdManager {
    /**
     * Every UI, asset, ad and system call in this class goes through this context, and several
     * methods cast it to Activity or FragmentActivity.
     */
    public final Context context;
    /**
     * Receives onStart and onAdFinished from the ad flows. It stays null with the single-argument
     * constructor, so that form suits only methods that never reach callback.
     */
    public ProceedListener callback;
    public AdFlowHandler adHelper;
    public ProgressDialog loadingDialog;
    public int interstitialRetryCount = 0;

    public AppOpenAd appOpenAd = null;
    /**
     * Replaced with a new JsonFetcher on each sendErrorReport call that finds a network.
     */
    public JsonFetcher serverRequest;

    /**
     * Created and shown by showAdWithFrequency. The finish and Max paths close it through
     * dismissDialog before the caller continues.
     */
    public ProgressDialog progressDialog;
    /**
     * Leaves callback and adHelper null. Use it only for helpers such as toasts, dialogs, card
     * styling and banners that do not report back through callback.
     */
    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Use this form for the interstitial and rewarded flows, which finish by calling
     * callback.onAdFinished or hand callback work to listeners.
     */
    public AdManager(Context context, ProceedListener callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The first handler is stored in the ProceedListener field, so AdFlowHandler must be usable as
     * a ProceedListener. The second is kept separately as adHelper.
     */
    public AdManager(Context context, AdFlowHandler callback, AdFlowHandler adHelper) {
        this.context = context;
        this.callback = callback;
        this.adHelper = adHelper;
    }

    /**
     * Builds a NoticeBar inside the nearest suitable parent and queues it through the shared
     * NoticeBarManager so that only one bar is current. The bar stays until it is dismissed. A
     * null layout throws IllegalArgumentException.
     */
    public static void showSnackbar(CoordinatorLayout coordinatorLayout, String message) {
        int[] attrs = NoticeBar.themeAttrs;
        ViewGroup targetParent = null;
        View targetView = coordinatorLayout;

        // Walks up the parents looking for a CoordinatorLayout, or for the decor content
        // FrameLayout as a last resort. Because the argument is itself a CoordinatorLayout, a
        // non-null argument stops the walk on its first step.
        while (targetView != null) {
            if (targetView instanceof CoordinatorLayout) {
                // CoordinatorLayout 是首选的父布局
                targetParent = (ViewGroup) targetView;
                break;
            }

            if (targetView instanceof FrameLayout) {
                if (targetView.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    targetParent = (ViewGroup) targetView;
                    break;
                }

                // If it's not the content view, we'll use it as our candidate, and keep looking.
                targetParent = (ViewGroup) targetView;
            }

            if (targetView != null) {
                final ViewParent parent = targetView.getParent();
                targetView = (parent instanceof View) ? (View) parent : null;
            }
        }

        // Only reached when the walk found neither kind of parent, which here means the argument
        // was null.
        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide a valid view.");
        }

        Context context = targetParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Reads the two theme attributes from NoticeBar.themeAttrs. Index 0 is the button style
        // and index 1 is the text style, with -1 meaning unresolved.
        final TypedArray ta = context.obtainStyledAttributes(attrs);
        final int snackbarButtonStyleResId = ta.getResourceId(0, -1);
        final int snackbarTextViewStyleResId = ta.getResourceId(1, -1);

        // The Material snackbar layout is chosen only when both styles resolve. If either is -1,
        // the older design layout is inflated instead.
        final boolean hasSnackbarContentStyles =
                snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1;

        // Inflated with attachToRoot false so the NoticeBar can add it under targetParent itself.
        // The same view is passed as both the content and the content callback.
        SnackbarContentLayout snackbarBaseLayout =
                (SnackbarContentLayout) inflater.inflate(
                        hasSnackbarContentStyles ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                        targetParent, false);
        // The TypedArray is recycled only after both ids are read and the layout is inflated,
        // because reading after recycle is not allowed.
        ta.recycle();

        NoticeBar snackbar =
                new NoticeBar(
                        context,
                        targetParent,
                        snackbarBaseLayout,
                        snackbarBaseLayout);

        // Child 0 of the bar's view is the SnackbarContentLayout inflated above, which exposes the
        // message TextView.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        final TextView messageView = contentLayout.getMessageView();

        messageView.setText(message);

        // 一直显示，直到被关闭
        snackbar.duration = NoticeBar.LENGTH_INDEFINITE;

        // The gradient drawable replaces the default snackbar background on the whole bar view.
        snackbar.view.setBackgroundResource(R.drawable.bg_gradient_toolbar);

        NoticeBarManager mManager = NoticeBarManager.getInstance();
        // mDuration is LENGTH_INDEFINITE here because it was set just above, so the API 29
        // adjustment below does not run for this bar.
        int mDuration = snackbar.duration;
        // An indefinite duration is passed through unchanged. Other durations are adjusted through
        // the accessibility manager on API 29 and above.
        if (mDuration != NoticeBar.LENGTH_INDEFINITE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mDuration = du.a(snackbar.accessibilityManager, mDuration);
        }

        NoticeCallback callback = snackbar.managerCallback;

        // All record changes happen under the manager's lock, so the current and next records
        // cannot change between the checks and the updates.
        synchronized (mManager.lock) {
            if (mManager.isCurrent(callback)) {
                NoticeRecord current = mManager.currentRecord;
                current.duration = mDuration;
                // 当前显示的吐司是活动的；重置吐司的计时器。
                mManager.handler.removeCallbacksAndMessages(current);
                mManager.scheduleTimeout(mManager.currentRecord);
                return;
            } else if (mManager.nextRecord != null && callback != null
                    && mManager.nextRecord.callback.get() == callback) {
                // 已在等待队列中，更新其持续时间。
                mManager.nextRecord.duration = mDuration;
            } else {
                // 没吐司，让我们开始新的吧。
                mManager.nextRecord = new NoticeRecord(mDuration, callback);
            }

            // Asks the current bar to leave with DISMISS_EVENT_CONSECUTIVE. If there is no current
            // record, or cancelling fails, the next record is shown at once. When cancelling
            // succeeds, nothing more happens here.
            NoticeRecord current = mManager.currentRecord;
            if (current == null || !mManager.cancelRecord(current, NoticeBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                // 当前无记录或未能取消时，清空当前记录并显示下一个。
                mManager.currentRecord = null;
                mManager.showNext();
            }
        }
    }

    /**
     * Flips between two base URLs. Each call also switches serverMark to the value paired with the
     * chosen URL, so repeated calls alternate.
     */
    public static void toggleServerUrl() {
        // When the primary URL already equals the secondary one it moves to the tertiary URL.
        // Otherwise, including the first call from any other value, it becomes the secondary URL.
        // Calls therefore alternate only between the secondary and tertiary URLs.
        if (AppConfig.primaryBaseUrl.equals(AppConfig.secondaryBaseUrl)) {
            AppConfig.primaryBaseUrl = AppConfig.tertiaryBaseUrl;
            AppConfig.serverMark = AppConfig.mirrorServerMark;
        }
        else{
            AppConfig.primaryBaseUrl = AppConfig.secondaryBaseUrl;
            AppConfig.serverMark = AppConfig.mainServerMark;
        }
    }


    /**
     * Shortens a count with a metric suffix and one decimal place. For example, 950 gives "950",
     * 1500 gives "1.5K" and 2,500,000 gives "2.5M". The decimal separator follows the default
     * locale.
     */
    public static String format(long value) {
        if(value <1000) return ""+value;
        // exp is the number of whole thousands steps. For 1500, log(1500)/log(1000) ≈ 1.06, so exp
        // is 1 and the suffix index exp-1 is 0, which gives 'K'.
        int exp = (int) (Math.log(value) / Math.log(1000));

        return String.format("%.1f%c", value / Math.pow(1000, exp), "KMGTPE".charAt(exp-1));
    }


    /**
     * Shows a modal message with a single Close button. The isFinished flag is handed to
     * ExitDialogListener along with this manager.
     */
    public final void showAlertDialog(String title, String message, boolean isFinished) {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // The dialog cannot be dismissed by back or an outside tap, so the Close button is the
        // only way out.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(
                R.string.close,
                new ExitDialogListener(this, isFinished)
        );
        AlertDialog dialog = alertDialog.create();
        // The window is sized and centred before show so the dialog wraps its content rather than
        // taking the default width.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    /**
     * 检查计划列表中是否有项目同时匹配给定的两个字符串。
     *
     * @param first 要检查的第一个字符串
     * @param second 要检查的第二个字符串
     * @return 如果存在匹配的项目，则为True；否则为False
     */
    public static boolean containsPair(String first, String second) {
        // The match needs both fields of the same entry, and the first match returns at once.
        // AppConfig.planList must hold FavoriteItem2 objects with non-null first and second
        // fields, or the cast or equals throws.
        for (FavoriteItem2 item : (ArrayList<FavoriteItem2>) AppConfig.planList) {
            if (item.first.equals(first) && item.second.equals(second)) {
                return true;
            }
        }
        return false;
    }

    public static void dismissDialog(ProgressDialog progressDialog) {
        // 仅在对话框存在且正在显示时关闭
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showToast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }

    /**
     * The int comparison is boxed, so the result is never null. It is true only when
     * WRITE_EXTERNAL_STORAGE is currently granted.
     */
    public final Boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 读取文件的全部字节。
     */
    public static byte[] readFileBytes(final File file) throws IOException {
        // Lengths above Integer.MAX_VALUE are rejected before allocation, because the array size
        // is an int.
        final long fileLength = file.length();
        if (fileLength > Integer.MAX_VALUE) {
            throw new IOException("File is too large!");
        }
        byte[] fileBytes = new byte[(int) fileLength];
        final FileInputStream inputStream = new FileInputStream(file);
        int offset = 0;
        try {
            int numRead;
            // read can return fewer bytes than asked, so the loop keeps going until the array is
            // full or read returns -1 at end of stream. For a 10-byte file, reads of 6 and 4 bytes
            // leave offset at 10.
            while (offset < fileBytes.length && (numRead = inputStream.read(fileBytes, offset, fileBytes.length
                    - offset)) >= 0) {
                offset += numRead;
            }
        } finally {
            inputStream.close();
        }
        // A file that shrank while it was being read leaves offset short, which is reported as an
        // error instead of returning a partly filled array.
        if (offset < fileBytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        return fileBytes;
    }

    /**
     * Returns a value from min to max with both ends included. For example, (1, 3) calls
     * nextInt(3) and adds 1, giving 1, 2 or 3. max must be at least min, or nextInt gets a bound
     * of zero or less and throws IllegalArgumentException.
     */
    public static int randomInRange(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Pair "start" and "end" calls with the same label. "s1" times the config load and "s2" its retry.
     * Any other operation or label is ignored.
     */
    public static void recordTiming(String operation, String label) {
        // Times are stored in milliseconds and the durations in seconds. For example, a start at
        // 10,000 ms and an end at 12,500 ms stores 2.5 for that label.
        if (operation.equals("start")) {
            switch (label) {
                case "s1":
                    AppConfig.firstLoadStart = System.currentTimeMillis();
                    break;
                case "s2":
                    AppConfig.retryLoadStart = System.currentTimeMillis();
                    break;
            }
        } else if (operation.equals("end")) {
            long endTime = System.currentTimeMillis();
            switch (label) {
                case "s1":
                    long loadTime = endTime - AppConfig.firstLoadStart;
                    AppConfig.firstLoadSeconds = (double) loadTime / 1000;
                    break;
                case "s2":
                    long retryTime = endTime - AppConfig.retryLoadStart;
                    AppConfig.retryLoadSeconds = (double) retryTime / 1000;
                    break;
            }
        }
    }

    /**
     * Saves the GIF bytes under Pictures/GreetingWalls, registers the file with MediaStore and the
     * media scanner, and records its folder and name. It then clears the current wallpaper and
     * opens the live-wallpaper picker for SetGIFAsWallpaperService. Every failure inside the try
     * is printed and swallowed, so the caller gets no signal.
     */
    public static void saveGifWallpaper(Wallpaper4KDetailsActivity wallpaper4KDetailsActivity, byte[] bytes) {
        SharedPreferences.Editor editor = wallpaper4KDetailsActivity.getSharedPreferences(
                "status_app",
                Context.MODE_PRIVATE
        ).edit();
        try {
            // This writes straight to the public Pictures folder through a File path, so it
            // depends on the storage access this app has on the running device.
            File external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File path = new File(external, "/GreetingWalls/");
            if (!path.exists()) {
                path.mkdirs();
            }
            // Checked again after mkdirs, because mkdirs can fail. In that case nothing is written
            // and no preference changes.
            if (path.exists()) {

                String name = System.currentTimeMillis() + ".gif";

                File file = new File(path, "" + name);

                // try-with-resources closes the stream even when write throws. The outer catch
                // then skips all the steps below.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                    out.flush();
                }

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000); // 秒级时间戳
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis()); // 毫秒级时间戳

                // The MediaStore row carries only the name, type and dates. The scan broadcast
                // that follows points the media scanner at the actual file.
                wallpaper4KDetailsActivity.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Uri uri = Uri.fromFile(file);
                Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                wallpaper4KDetailsActivity.sendBroadcast(scanFileIntent);

                // Save GIF path and name
                AppConfig.gifDirPath = path.getAbsolutePath();
                AppConfig.gifFileName = file.getName();

                // An IOException from clear is only printed, so the picker still opens afterwards.
                try {
                    WallpaperManager.getInstance(wallpaper4KDetailsActivity).clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Set GIF as live wallpaper
                Intent wallpaperChange = new Intent();
                // The component extra preselects SetGIFAsWallpaperService in the system
                // live-wallpaper picker.
                wallpaperChange.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                wallpaperChange.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(wallpaper4KDetailsActivity, SetGIFAsWallpaperService.class)
                );
                // Sent through startActivitySafely, which ignores a null intent and otherwise
                // starts the picker from the activity.
                startActivitySafely(wallpaper4KDetailsActivity, wallpaperChange);

                // Store GIF path and name
                String gifPath = AppConfig.gifDirPath;
                String gifName = AppConfig.gifFileName;

                // Save GIF path and name to SharedPreferences
                editor.putString("path", gifPath);
                editor.putString("gif_name", gifName);
                // Both keys are written from the same AppConfig values, so the "status_app"
                // preferences and AppConfig agree. apply commits in the background without
                // blocking.
                editor.apply();

                Log.d("GIF_PATH", AppConfig.gifDirPath);
                Log.d("GIF_NAME", AppConfig.gifFileName);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载Max奖励广告
    public final void loadRewardedAd(final int counter, final String requestFrom) {
        // context must be an Activity, or the cast throws ClassCastException. counter and
        // requestFrom go to RewardedAdListener along with this manager and the ad, so they are
        // available when the ad's events arrive.
        final MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(AppConfig.maxRewardedId, (Activity) context);
        final RewardedAdListener listener = new RewardedAdListener(this, maxRewardedAd, counter, requestFrom);
        maxRewardedAd.setListener(listener);
        // 加载广告。
        maxRewardedAd.loadAd();
    }

    public final void loadNativeAd(final FrameLayout frameLayout, final LinearLayout adLayout, final String adStyle) {
        // 实例化AdLoader，以请求原生广告。
        int nativeAdLayout;
        String nativeAdUnit = AppConfig.googleNativeId;

        // 根据adStyle选择原生广告布局
        if (adStyle.equals("M")) {
            nativeAdLayout = R.layout.adv_native_medium;
        } else {
            nativeAdLayout = R.layout.adv_native_adview;

        }
        // The placeholder is made visible before the request, so it occupies space while the ad
        // loads.
        frameLayout.setVisibility(View.VISIBLE);
        // NativeAdBinder gets the chosen layout and the placeholder. AdLoadListener gets the style
        // and the banner container along with the placeholder.
        AdLoader adLoader = new AdLoader.Builder(context, nativeAdUnit)
                .forNativeAd(
                        new NativeAdBinder(this, nativeAdLayout, frameLayout))
                .withAdListener(
                        new AdLoadListener(this, frameLayout, adStyle, adLayout)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows an in-app promotion in the placeholder only when AppConfig.houseAdEnabled is set.
     * Otherwise the placeholder is hidden.
     */
    public final void showHouseAd(final FrameLayout frameLayout, final String adStyle) {

        // "M" selects the medium house layout, and any other style selects the compact one.
        if (AppConfig.houseAdEnabled) {
            int houseAdLayoutRes;
            if (adStyle.equals("M")) {
                houseAdLayoutRes = R.layout.adv_native_house_ad_medium;
            } else {
                houseAdLayoutRes = R.layout.adv_native_house_ad;
            }

            frameLayout.setVisibility(View.VISIBLE);
            // Under a ConstraintLayout the height is switched to WRAP_CONTENT so the placeholder
            // fits the house layout. Other parents keep their layout params unchanged.
            if (frameLayout.getParent() instanceof ConstraintLayout) {
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                frameLayout.setLayoutParams(params);
            }

            final LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent so it can be added to the placeholder below.
            // bindNativeAdViews may hide its ad_section when there are no affiliate entries, while
            // the placeholder itself stays visible.
            View adView = inflater.inflate(houseAdLayoutRes, null);
            ConstraintLayout nativeAdContainer = adView.findViewById(R.id.ad_section);
            TextView headlineTextView = adView.findViewById(R.id.ad_headline);
            TextView bodyTextView = adView.findViewById(R.id.ad_advertiser);
            TextView descriptionTextView = adView.findViewById(R.id.ad_body);
            ImageView imageView = adView.findViewById(R.id.ad_media);

            // 填充自家推广内容
            bindNativeAdViews(nativeAdContainer, headlineTextView, bodyTextView, descriptionTextView, imageView);

            // Earlier children are removed so that repeated calls leave exactly one house ad in
            // the placeholder.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    public final void loadMaxNativeOrBanner(FrameLayout frameLayout, LinearLayout adLayout, String maxAdPlaceholderSize) {
        // "M" loads a Max native ad into frameLayout. Any other value adds a Max banner of
        // R.dimen.banner_height pixels to adLayout.
        if (maxAdPlaceholderSize.equals("M")) {

            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, context);
            nativeAdLoader.setNativeAdListener(new NativeAdListener(this, frameLayout, 3));
            nativeAdLoader.loadAd();
        } else {
            // The banner is added to adLayout and its load starts before the listener is attached.
            // MaxBannerListener receives the container, the banner and the placeholder.
            MaxAdView adView = new MaxAdView(AppConfig.maxBannerId, context);
            int height = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            adLayout.addView(adView);
            adView.loadAd();

            // 设置监听器以检测广告加载事件
            adView.setListener(new MaxBannerListener(this, adLayout, adView, frameLayout));
        }
    }

    public final void showMaxInterstitial(int counter, String lastCallFrom) {

        // The progress dialog is closed before either path, so it is never on screen behind the
        // interstitial.
        dismissDialog(progressDialog);

        // A Max interstitial cached in AppConfig is shown at once. Otherwise a new one is created
        // with the context cast to Activity and loaded, and counter and lastCallFrom are passed to
        // its listener.
        MaxInterstitialAd cachedAd = AppConfig.maxInterstitialAd;
        if (cachedAd == null) {

            // 加载广告并注册回调。
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(AppConfig.maxInterstitialId, (Activity) context);
            maxInterstitialAd.setListener(new d21(this, maxInterstitialAd, counter, lastCallFrom));
            maxInterstitialAd.loadAd();
        } else {

            // 注册回调并显示广告。
            cachedAd.setListener(new AdNavigationListener(this, lastCallFrom, counter));
            // The cached ad gets a new AdNavigationListener before each show, so the counter and
            // label belong to this call.
            AppConfig.maxInterstitialAd.showAd();
        }
    }


    /**
     * Does nothing unless AppConfig.useAlternateNetwork is set. Expects the current activity layout to
     * contain R.id.adView and R.id.fl_adplaceholder.
     */
    public final void showBannerAd() {
        // The cast happens before the flag is checked, so context must be an Activity even when
        // nothing is shown. Style "A" always takes the banner branch of loadMaxNativeOrBanner.
        Activity activity = (Activity) context;
        if (AppConfig.useAlternateNetwork) {
            LinearLayout adLayout = activity.findViewById(R.id.adView);
            FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
            loadMaxNativeOrBanner(frameLayout, adLayout, "A");
        }
    }

    /**
     * Fills a house promotion from a random entry of AppConfig.affiliateAds, or hides the
     * container when the queue is null or empty.
     */
    public final void bindNativeAdViews(ConstraintLayout nativeAdContainer, TextView headTextView, TextView bodyTextView, TextView descriptionTextView, ImageView imageView) {

        // AppConfig.affiliateAds must hold ShareInfo objects. A null or empty list hides the
        // container.
        ArrayList affiliateAds = AppConfig.affiliateAds;
        if (affiliateAds != null && !affiliateAds.isEmpty()) {
            // The index runs from 0 to size-1 with both ends included. For example, 4 entries give
            // an index from 0 to 3.
            int randomIndex = randomInRange(0, affiliateAds.size() - 1);
            final ShareInfo selectedItem = (ShareInfo) AppConfig.affiliateAds.get(randomIndex);
            nativeAdContainer.setVisibility(View.VISIBLE);
            headTextView.setText(selectedItem.headline);
            descriptionTextView.setText(selectedItem.body);
            bodyTextView.setText(selectedItem.advertiser);
            // The image URL is built from primaryBaseUrl, so it follows whichever server
            // toggleServerUrl last selected. Glide runs only when imageUrl is non-null and uses
            // the placeholder drawable until the image arrives.
            String cat_img = AppConfig.primaryBaseUrl + selectedItem.imageUrl;
            if (selectedItem.imageUrl != null) {
                Glide.with(context)
                        .load(cat_img)
                        .placeholder(R.drawable.placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(imageView);
            }

            // The whole container becomes clickable. ActionClickListener gets mode 1 together with
            // the selected entry.
            nativeAdContainer.setOnClickListener(new ActionClickListener(1, this, selectedItem));
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    public final void openScreen(String type) {

        // Each known key opens one screen through startActivitySafely. Any other key does nothing.
        switch (type) {
            case "act_4kwall":
                startActivitySafely(context, new Intent(context, Activity4KWallpaper.class));
                break;
            case "gallery":
                startActivitySafely(context, new Intent(context, NavigationDrawerMain.class));
                break;
            case "settings":
                startActivitySafely(context, new Intent(context, Activity_Settings.class));
                break;
            case "privacy":
                startActivitySafely(context, new Intent(context, Activity_Privacy.class));
                break;
        }
    }

    /**
     * A native ad is tried only when the unit id is non-empty and AppConfig.nativeAdMode equals 1.
     * The alternate network always takes the Max path. Otherwise an adaptive AdMob banner is used.
     */
    public final void loadBannerAd(LinearLayout adView, FrameLayout frameLayout) {

        // A native ad is wanted only with a non-empty unit id and nativeAdMode 1. With the
        // alternate network both branches call the same Max loader, so the flag only matters on
        // the AdMob side.
        String nativeAdUnit = AppConfig.googleNativeId;
        boolean adCondition = nativeAdUnit != null && !nativeAdUnit.isEmpty() && AppConfig.nativeAdMode == 1;
        boolean useAlternateNetwork = AppConfig.useAlternateNetwork;

        if (adCondition) {
            if (useAlternateNetwork) {
                loadMaxNativeOrBanner(frameLayout, adView, "A");
            } else {
                loadNativeAd(frameLayout, adView, "A");
            }
        } else {
            if (useAlternateNetwork) {
                loadMaxNativeOrBanner(frameLayout, adView, "A");
            } else {
                Activity activity = (Activity) context;
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // The adaptive banner width is in dp. For example, 1080 px at density 2.75 gives
                // 392 dp, which sizes the anchored banner for the current orientation.
                int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
                loadAdmobBanner(activity, adView, frameLayout, adSize);
            }
        }
    }


    /**
     * Styles one card at position in AppConfig.activeItems. Style 1 uses the small views, styles 2,
     * 3, 6 and 7 the m views, and all others the x views.
     */
    public final void bindCardLayout(boolean isSmallDevice, int position, ImageView mWallItem, LinearLayout smallLayout, LinearLayout mLayout, LinearLayout xLayout, TextView smallHeadertv, TextView smallBodytv, TextView mHeadertv, TextView mBodytv, TextView xHeadertv, TextView xBodytv) {
        // 获取对应位置的卡片项
        FavoriteItem musicStream = (FavoriteItem) AppConfig.activeItems.get(position);
        // AppConfig.activeItems must hold FavoriteItem objects, and position must be a valid
        // index.
        int cardViewType = musicStream.styleType;
        String orientation = musicStream.orientation;

        // 应用给定的卡片样式
        if (cardViewType == 1) {
            // applyCardStyle sets which of the three layouts is visible, the fonts, colours and
            // gravity. This method then sets the widths, body visibility and image height.
            applyCardStyle(musicStream, smallHeadertv, smallBodytv, cardViewType, mLayout, xLayout, smallLayout);
        } else if (cardViewType == 2 || cardViewType == 3 || cardViewType == 6 || cardViewType == 7) {
            applyCardStyle(musicStream, mHeadertv, mBodytv, cardViewType, mLayout, xLayout, smallLayout);
        } else {
            applyCardStyle(musicStream, xHeadertv, xBodytv, cardViewType, mLayout, xLayout, smallLayout);
        }

        // The full screen width in pixels is the base for both the card width and the image
        // height.
        final DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        android.view.Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int mWidth = dm.widthPixels;

        // 根据是否为小屏设备设置卡片项目的宽度
        int itemWidth;
        if (isSmallDevice) {
            // Integer steps run left to right. For example, 1080 / 3 = 360, × 8 = 2880, / 10 = 288
            // px on a small device, while the other branch gives 1080 × 8 / 10 = 864 px.
            itemWidth = mWidth / 3 * 8 / 10;
        } else {
            itemWidth = mWidth * 8 / 10;
        }

        // 根据方向调整图片高度
        if (orientation.equals("L")) {
            // The image height is 2/3 of the width for "L" and 4/3 of the width for "P". For
            // example, 1080 gives 720 or 1440. Any other value, such as the "Q" set by parseItems,
            // keeps the full width, which makes a square image.
            mWidth = (2 * mWidth) / 3;
        } else if (orientation.equals("P")) {
            mWidth = (4 * mWidth) / 3;
        }

        // 根据卡片样式设置图层的宽度
        if (cardViewType > 1) {
            // Only styles 2 and above resize the m and x layouts. Style 1 uses the small layout at
            // its own width.
            mLayout.getLayoutParams().width = itemWidth;
            xLayout.getLayoutParams().width = itemWidth;
        }

        // Styles 6 and 7 hide the m body text, and styles 8 and 9 hide the x body text. Both
        // checks run for every style, so each TextView's visibility is reset when a view is
        // reused. The image height is assigned last, from the adjusted mWidth.
        if (cardViewType == 6 || cardViewType == 7) {
            mBodytv.setVisibility(View.GONE);
        } else {
            mBodytv.setVisibility(View.VISIBLE);
        }

        if (cardViewType == 8 || cardViewType == 9) {
            xBodytv.setVisibility(View.GONE);
        } else {
            xBodytv.setVisibility(View.VISIBLE);
        }

        // 设置图片高度
        mWallItem.getLayoutParams().height = mWidth;
    }

    // 将JSON数组解析为卡片项并加入列表
    public final void parseItems(JSONArray jsonArray, ArrayList list, String type) {
        // Each element becomes a FavoriteItem appended to list with random colours, fonts and a
        // card style. type "P" reads image and headline fields, and any other type reads meaning
        // and author instead.
        int index = 0;
        while (index < jsonArray.length()) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                FavoriteItem item = new FavoriteItem();
                String catName = jsonObject.getString("cat_name");
                String cid = jsonObject.getString("cid");
                // allbody, and vip for "P" items, arrive as strings. A non-numeric value throws
                // NumberFormatException, which is not caught here.
                int allBody = Integer.parseInt(jsonObject.getString("allbody"));
                Random rnd = new Random();
                // The background has alpha 190, and each colour channel is from 0 to 190.
                int bgColor = Color.argb(190, rnd.nextInt(191), rnd.nextInt(191), rnd.nextInt(191));
                randomInRange(1, 3);
                // allbody为1时只使用显示正文的样式
                int styleType = allBody == 1 ? randomInRange(1, 5) : randomInRange(1, 9);
                // The array order from cardStyle is header colour, body colour, header font path,
                // body font path.
                Object[] style = cardStyle();
                int headerColor = (Integer) style[0];
                int bodyColor = (Integer) style[1];
                String headerFont = (String) style[2];
                String bodyFont = (String) style[3];
                String images;
                String meaning;
                int vip;
                String autoImage;
                String author;
                String headline;
                String message;
                // Fields that a type does not read are filled with "", "N" or 0, so every item has
                // non-null strings.
                if (type.equals("P")) {
                    images = jsonObject.getString("images");
                    message = jsonObject.getString("mesg");
                    vip = Integer.parseInt(jsonObject.getString("vip"));
                    autoImage = jsonObject.getString("autoimg");
                    headline = jsonObject.getString("headline");
                    meaning = "";
                    author = "";
                } else {
                    message = jsonObject.getString("mesg");
                    meaning = jsonObject.getString("mean");
                    author = jsonObject.getString("author");
                    images = "";
                    autoImage = "N";
                    vip = 0;
                    headline = "";
                }
                item.folder = catName;
                item.fileName = images;
                item.message = message;
                item.meaning = meaning;
                item.author = author;
                item.cid = cid;
                item.bgColor = bgColor;
                item.vip = vip;
                item.autoImage = autoImage;
                item.headline = headline;
                // "Q" matches neither "L" nor "P" in bindCardLayout, so these cards get a square
                // image.
                item.orientation = "Q";
                item.headerColor = headerColor;
                item.bodyColor = bodyColor;
                item.styleType = styleType;
                item.headerFont = headerFont;
                item.bodyFont = bodyFont;
                list.add(item);
                index++;
            } catch (JSONException e) {
                // A missing key or wrong type stops the whole parse with a RuntimeException. Items
                // already added stay in list.
                throw new RuntimeException(e);
            }
        }
    }

    public final String getRandomFontUrl(final String headerOrBody) {
        final AssetManager assM = context.getAssets();
        String path;

        // 随机选择字体路径
        if (headerOrBody.equals("HEADER")) {
            path = "fontsHeader3";
        } else {
            path = "fontsBody3";
        }

        String[] fList;

        try {
            // The asset list is read on every call. Typeface.createFromAsset in applyCardStyle
            // later needs a non-null path.
            fList = assM.list(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // The font index runs from 0 to length-1, picked at random.
        if (fList != null && fList.length > 0) {
            int fontID = new Random().nextInt(fList.length);
            return path + "/" + fList[fontID];
        } else {
            return null;
        }
    }

    // 随机选择卡片样式
    public final Object[] cardStyle() {
        // Picks one of four colour layouts at random from 0 to 3.
        int cardStyle = randomInRange(0, 3);
        int textColor, headerColor, bodyColor;

        int alpha = 255; // 完全不透明


        Random rnd = new Random();
        // 生成随机颜色，同时保持可读性
        int red = 128 + rnd.nextInt(128); // 将范围调整到128-255，以使颜色较亮
        // Each channel ranges from 128 to 255, so the shared header and body colour is always
        // light.
        int green = 128 + rnd.nextInt(128);
        int blue = 128 + rnd.nextInt(128);

        // Style 0 gives a white header, styles 1 and 2 a white body, and style 3 the coloured
        // value for both. applyCardStyle adds a shadow whenever the body colour is white.
        textColor = Color.WHITE;
        headerColor = Color.argb(alpha, red, green, blue);
        bodyColor = Color.argb(alpha, red, green, blue);

        String headerFontUrl = getRandomFontUrl("HEADER");
        String bodyFontUrl = getRandomFontUrl("BODY");

        if (cardStyle == 0) {
            return new Object[]{textColor, headerColor, headerFontUrl, bodyFontUrl};
        } else if (cardStyle == 1) {
            return new Object[]{headerColor, textColor, headerFontUrl, bodyFontUrl};
        } else if (cardStyle == 2) {
            return new Object[]{headerColor, textColor, headerFontUrl, bodyFontUrl};
        } else {
            return new Object[]{headerColor, headerColor, headerFontUrl, bodyFontUrl};
        }
    }

    public final boolean isNetworkAvailable() {
        // getActiveNetworkInfo is null when there is no active network, and that case counts as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // 加载Admob插页广告
    public final void loadAdmobInterstitial() {
        // Unlike loadAdmobRewarded, this does not check for an existing ad. Every call sends a new
        // request.
        String interstitialAdUnit = AppConfig.googleInterstitialId;

        // 使用新的广告请求重新加载广告。
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result goes to InterstitialPreloadCallback with this manager.
        InterstitialAd.load(context, interstitialAdUnit, adRequest, new InterstitialPreloadCallback(this));
    }

    // 加载Admob奖励广告
    public final void loadAdmobRewarded() {
        // The load is skipped while AppConfig.rewardedAd is non-null, so only one rewarded request
        // is made until that field is cleared.
        if (AppConfig.rewardedAd == null) {
            String rewardedAdUnit = AppConfig.googleRewardedId;
            // 使用新的广告请求重新加载广告。
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, rewardedAdUnit, adRequest, new RewardedLoadCallback(this));

        }
    }

    /**
     * This ignores AppConfig.maxInterstitialAd. Every call creates a new Max interstitial for the
     * context cast to Activity and starts loading it.
     */
    public final void loadMaxInterstitial() {
        // 加载Max广告并注册回调。
        final MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(AppConfig.maxInterstitialId, (Activity) context);
        maxInterstitialAd.setListener(new n3_2(1, this, maxInterstitialAd));
        maxInterstitialAd.loadAd();
    }

    // 退出对话框
    public final void showExitDialog() {
        // Builds and shows the exit dialog with one of two layouts. The ad area is filled with a
        // house promotion or a Max native ad, or hidden when exitDialogAdEnabled is off.
        final Dialog dialog = new Dialog(context);

        // 根据配置或随机选择退出对话框布局
        int exitDialogType = AppConfig.exitDialogType;
        final int layoutId;
        // exitDialogType 1 always picks the affiliate layout and 2 always the banner layout. Any
        // other value draws 1 or 2, where 1 gives affiliate and 2 gives banner.
        if (exitDialogType != 1 && (exitDialogType == 2 || randomInRange(1, 2) != 1)) {
            layoutId = R.layout.custom_exit_dialog_banner;
        } else {
            layoutId = R.layout.custom_exit_dialog_aff;
        }

        dialog.setContentView(layoutId);

        boolean exitDialogAdEnabled = AppConfig.exitDialogAdEnabled;

        // 如果使用布局custom_exit_dialog_aff，则显示自家推广内容
        if (layoutId == R.layout.custom_exit_dialog_aff) {
            // Both layouts must contain ad_section. The affiliate one also needs the headline,
            // advertiser, body and media views.
            ConstraintLayout mainLayout = dialog.findViewById(R.id.ad_section);
            if (exitDialogAdEnabled) {
                TextView headerTextView = dialog.findViewById(R.id.ad_headline);
                TextView bodyTextView = dialog.findViewById(R.id.ad_advertiser);
                TextView freeTextView = dialog.findViewById(R.id.ad_body);
                ImageView coverImage = dialog.findViewById(R.id.ad_media);

                bindNativeAdViews(mainLayout, headerTextView, bodyTextView, freeTextView, coverImage);
            } else {
                mainLayout.setVisibility(View.GONE);
            }
        } else {
            ConstraintLayout mainLayout = dialog.findViewById(R.id.ad_section);
            FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
            if (exitDialogAdEnabled) {
                // The native ad loads into fl_adplaceholder asynchronously, after the dialog may
                // already be showing.
                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, context);
                nativeAdLoader.setNativeAdListener(new NativeAdListener(this, frameLayout, 3));
                nativeAdLoader.loadAd();
            } else {
                mainLayout.setVisibility(View.GONE);
            }
        }

        final Button buttonYes = (Button) dialog.findViewById(R.id.button_yes);
        final Button buttonNo = (Button) dialog.findViewById(R.id.button_no);
        // Yes gets a ClickDispatcher built with this manager and mode 0, and No one built with the
        // dialog and mode 1.
        buttonYes.setOnClickListener(new ClickDispatcher(this,0));

        buttonNo.setOnClickListener(new ClickDispatcher(dialog,1));

        dialog.show();
    }

    /**
     * Builds a GET URL on the current primary server and sends it only when a network is
     * available. The values are appended as given, so the final URL is primaryBaseUrl +
     * "/inserr.php?uid=…&pk=…&act=eventType&vod=valueCount&info=additionalInfo".
     */
    public final void sendErrorReport(String eventType, String valueCount, String additionalInfo) {
        // 附加信息可以是原因、逻辑名称或任何其他相关细节。

        // 构造查询字符串
        String queryParameters = "?uid=" + AppConfig.androidId +
                "&pk=" + AppConfig.packageName +
                "&vc=" + AppConfig.versionCode +
                "&vn=" + AppConfig.versionName +
                "&adl=" + AppConfig.sdkInt +
                "&act=".concat(eventType) +
                "&vod=".concat(valueCount) +
                "&info=" + additionalInfo;

        // 创建完整URL
        String reportUrl = AppConfig.primaryBaseUrl + "/inserr.php" + queryParameters;

        // 向服务器发送请求
        if (isNetworkAvailable()) {
            // A fresh DataLoadTask with this manager runs the request for each report.
            serverRequest = new JsonFetcher(0);
            new DataLoadTask(this).execute(new String[]{reportUrl});
        }
    }

    public final void applyCardStyle(FavoriteItem musicStream, TextView mHeaderTextView, TextView mBodyTextView, int cardViewType, LinearLayout vLayout, LinearLayout hLayout, LinearLayout dLayout) {
        // vLayout receives the m layout, hLayout the x layout and dLayout the small layout, as
        // bindCardLayout passes them.
        AssetManager assM = context.getAssets();

            // 根据卡片对象的cardViewType设置不同的布局可见性
            if (cardViewType == 1) {
                // Exactly one of the three layouts is visible for each style, matching how
                // bindCardLayout picks the TextViews.
                dLayout.setVisibility(View.VISIBLE);
                vLayout.setVisibility(View.GONE);
                hLayout.setVisibility(View.GONE);
            } else if (cardViewType == 2 || cardViewType == 3 || cardViewType == 6 || cardViewType == 7) {
                dLayout.setVisibility(View.GONE);
                vLayout.setVisibility(View.VISIBLE);
                hLayout.setVisibility(View.GONE);
            } else {
                dLayout.setVisibility(View.GONE);
                vLayout.setVisibility(View.GONE);
                hLayout.setVisibility(View.VISIBLE);
            }

            // 根据卡片对象的相关属性设置布局参数
            RelativeLayout.LayoutParams xParams = (RelativeLayout.LayoutParams) vLayout.getLayoutParams();
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) hLayout.getLayoutParams();

            // xParams belongs to vLayout and mParams to hLayout. Both parents must be
            // RelativeLayouts, or these casts throw ClassCastException.
            int headerTextColor = musicStream.headerColor;
            int bodyTextColor = musicStream.bodyColor;
            // A 1 here adds a shadow even on coloured text, so half of the non-white bodies get a
            // shadow.
            int forBgColor = randomInRange(1, 2);
            // A null font path from getRandomFontUrl makes createFromAsset throw.
            Typeface headerFontStyle = Typeface.createFromAsset(assM, musicStream.headerFont);
            Typeface bodyFontStyle = Typeface.createFromAsset(assM, musicStream.bodyFont);

            // The header shows headline, which parseItems leaves as "" for non-"P" items.
            mHeaderTextView.setText(musicStream.headline);
            mHeaderTextView.setTextColor(headerTextColor);
            mHeaderTextView.setTypeface(headerFontStyle);

            mBodyTextView.setText(musicStream.message);
            mBodyTextView.setTextColor(bodyTextColor);
            mBodyTextView.setTypeface(bodyFontStyle);

            // 根据背景颜色和forBgColor设置阴影层
            if (bodyTextColor == Color.WHITE || forBgColor == 1) {
                // Styles with a white body always get the black shadow. Every other case clears
                // it, so a reused view keeps no old shadow.
                mBodyTextView.setShadowLayer(1.6f, 1.5f, 1.3f, Color.BLACK);
            } else {
                mBodyTextView.setShadowLayer(0f, 0f, 0f, 0);
            }

            // 设置布局参数和文本方向（左或右）
            switch (cardViewType) {
                // Styles 3 and 7 right-align the m layout, and styles 5 and 9 right-align the x
                // layout. Styles 3 and 5 set both texts to end, while 7 and 9 set only the header.
                case 3:
                    xParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    vLayout.setLayoutParams(xParams);
                    mHeaderTextView.setGravity(Gravity.END);
                    mBodyTextView.setGravity(Gravity.END);
                    break;
                case 5:
                    mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    hLayout.setLayoutParams(mParams);
                    mHeaderTextView.setGravity(Gravity.END);
                    mBodyTextView.setGravity(Gravity.END);
                    break;
                case 7:
                    xParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    vLayout.setLayoutParams(xParams);
                    mHeaderTextView.setGravity(Gravity.END);
                    break;
                case 9:
                    mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    hLayout.setLayoutParams(mParams);
                    mHeaderTextView.setGravity(Gravity.END);
                    break;
                default:
                    // Styles 2 and 4 set both texts to start, and 6 and 8 set only the header.
                    // Style 1 leaves gravity as it was.
                    if (cardViewType == 2 || cardViewType == 4) {
                        // 左对齐
                        mHeaderTextView.setGravity(Gravity.START);
                        mBodyTextView.setGravity(Gravity.START);
                    } else if (cardViewType == 6 || cardViewType == 8) {
                        // 仅标题左对齐
                        mHeaderTextView.setGravity(Gravity.START);
                    }
                    break;
            }
        }

    public final void showCachedInterstitial(final int c, final String requestFor) {
        // AdMob is used first. Max is tried only when AppConfig.adNetworkEnabled is set, otherwise
        // the flow finishes at once.
        boolean maxFallback = AppConfig.adNetworkEnabled;

        // 若已有插页广告且允许显示广告，则直接显示
        if (AppConfig.interstitialAd != null && MyApplication.adsEnabled) {
            // The callback carries counter and label, together with mode 1, into the full-screen
            // events.
            AppConfig.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, c, requestFor, 1));
            AppConfig.interstitialAd.show((Activity) context);
        } else {
            // A new interstitial is requested before falling back, so a later call can find one
            // cached.
            loadAdmobInterstitial();
            if (maxFallback) {
                showMaxInterstitial(c, requestFor);
            } else {
                dismissDialog(progressDialog);
                callback.onAdFinished(c, requestFor);
            }
        }
    }

    public final void showVipRewardDialog(int counter, String requestFor) {
        // Inflates the reward dialog. The dismiss icon gets an ActionClickListener with mode 0 and
        // the dialog, and the main button gets an AdClickListener with the counter and label.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.vip_reward_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        ((ImageView) view.findViewById(R.id.dismiss_icon)).setOnClickListener(new ActionClickListener(0, this, dialog));
        ((Button) view.findViewById(R.id.dialog_button)).setOnClickListener(new AdClickListener(this, dialog, counter, requestFor));
        dialog.show();
    }

    public final void showAdWithFrequency(final int counter, final String name, final boolean isNeedAd, final boolean alwaysShow, boolean forceShow) {

        // Ads run only when they are globally enabled and forceShow is true. onStart fires and a
        // non-cancelable progress dialog appears before any decision, and each path below either
        // shows an ad or finishes with onAdFinished.
        if (MyApplication.adsEnabled && forceShow) {
            callback.onStart();
            progressDialog = new ProgressDialog(context, R.style.ProgressDialogStyle);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // clickTimes must be non-zero, or the modulo throws ArithmeticException. For example,
            // with clickTimes 3 the counts 1 and 2 finish at once and count 3 shows an ad.
            if (isNeedAd) {
                int clickCount;
                // alwaysShow and normal requests keep separate counters; both use clickTimes.
                if (alwaysShow) {
                    clickCount = AppConfig.adClickCount + 1;
                    AppConfig.adClickCount = clickCount;
                } else {
                    clickCount = AppConfig.clickCount + 1;
                    AppConfig.clickCount = clickCount;
                }

                // 每达到设定的次数才显示一次广告
                if (clickCount % AppConfig.clickTimes == 0) {
                    showAdByType(counter, name);
                } else {
                    dismissDialog(progressDialog);
                    callback.onAdFinished(counter, name);
                }
            } else {
                // isNeedAd为false时，不计数，直接显示广告
                showAdByType(counter, name);
            }
            // Returns so the ad path does not also fall through to the direct finish call below.
            return;
        }
        // Reached when ads are off or forceShow is false, so the caller still gets onAdFinished.
        callback.onAdFinished(counter, name);
    }

    /**
     * Checks in this order: Max as the alternate network, an app-open ad for "open", a fresh interstitial in test
     * mode, then the cached or fallback path.
     */
    public final void showAdByType(final int c, final String requestFor) {
        final boolean maxFallback = AppConfig.adNetworkEnabled;

        // With the alternate network, Max is tried only when adNetworkEnabled is set. Otherwise
        // the dialog closes and the flow finishes.
        if (AppConfig.useAlternateNetwork) {
            if (maxFallback) {
                showMaxInterstitial(c, requestFor);
            } else {
                dismissDialog(progressDialog);
                callback.onAdFinished(c, requestFor);
            }
        } else if (requestFor.equals("open")) {

            // App-open ads load in portrait. AppOpenLoadCallback carries the counter, label and
            // Max fallback flag.
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(context, AppConfig.googleAppOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenLoadCallback(this, c, requestFor, maxFallback));

        } else if (AppConfig.adTestModeFlag) {
            // Test mode skips the cache and loads a new interstitial. InterstitialLoadCallback
            // gets the same counter, label and fallback flag.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, AppConfig.googleInterstitialId, adRequest, new InterstitialLoadCallback(this, c, requestFor, maxFallback));
        } else {
            showCachedInterstitial(c, requestFor);
        }
    }

    // 加载Admob横幅广告
    public final void loadAdmobBanner(Activity activity, final LinearLayout adContainer, final FrameLayout frameLayout, AdSize adSize) {
        // The failure flag is cleared before each new banner, so it reflects only this load.
        AppConfig.bannerLoadFailed = false;
        String adUnitId = AppConfig.googleBannerId;
        // Compared by reference, so only the MEDIUM_RECTANGLE constant gives "M". An adaptive size
        // gives "A".
        String adStyle = adSize == AdSize.MEDIUM_RECTANGLE ? "M" : "A";

        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load starts before the listener is attached. AdmobBannerListener gets the container,
        // the view, the style and the placeholder.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdmobBannerListener(this, adContainer, adView, adStyle, frameLayout));
        // Only a FragmentActivity gets a lifecycle observer for this banner. Other activities get
        // none.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(new BannerLifecycleObserver(adContainer, adView));
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored. Any other intent is passed straight to startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
