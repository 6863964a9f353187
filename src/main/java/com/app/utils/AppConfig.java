/*
 * Holds the app's process-wide shared state as static fields: ad unit ids and queues, loaded ad
 * objects, counters and on/off flags, server base URLs, fields for the config answer, and the
 * lists that screens hand to each other. There are no methods, so any code reads and writes these
 * fields directly, and a value is only as fresh as the last assignment. Fields with no initializer
 * start as null, 0 or false until some caller sets them.
 */
package com.app.utils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so making the class Serializable carries no state: Java serialization
 * skips static fields.
 */
public abstract class AppConfig implements Serializable {
    public static String maxNativeId;
    public static ArrayList splashAdQueue;
    public static String maxRewardedId;
    public static ArrayList exitAdQueue;
    public static String googleNativeId;
    public static ArrayList interstitialAdQueue;
    public static String googleAppOpenId;
    public static ArrayList rewardedAdQueue;
    public static String maxBannerId;
    public static ArrayList openAdQueue;
    public static String googleRewardedId;
    public static ArrayList nativeAdQueue;
    public static String maxInterstitialId;
    public static ArrayList appOpenAdQueue;
    public static String googleInterstitialId;
    public static ArrayList bannerAdQueue;
    public static String apiPath;
    public static ArrayList mrecAdQueue;
    public static String packageQuery;
    public static ArrayList videoAdQueue;
    public static String latestCount;
    public static ArrayList offerAdQueue;

    /**
     * Starts at 5000; the unit depends on the code that reads it.
     */
    public static int requestTimeout = 5000;
    public static ArrayList timeoutQueue;

    public static String backupAdUnit;
    public static ArrayList backupAdQueue;

    public static String latestUrl;
    public static ArrayList fallbackAdQueue;

    public static String primaryAdUnit;
    /**
     * Starts at 0 and is not reset by anything in this class.
     */
    public static int primaryAdLoadCount = 0;

    public static String categoryUrl;
    public static ArrayList promoAdQueue;

    public static String categoryItemsUrl;
    public static ArrayList customAdQueue;

    public static String remoteAdUnit;
    public static ArrayList remoteAdState;

    public static String sessionAdUnit;
    public static ArrayList sessionAdQueue;

    public static ArrayList requestQueue;

    public static String googleBannerId;
    public static ArrayList viewerSuggestions;

    public static String testAdUnit;
    public static String testAdState;

    public static List adList;
    public static List extraAdList;

    public static long firstLoadStart;
    public static ArrayList loadTimeQueue;

    public static long retryLoadStart;
    public static ArrayList latestItems;

    public static double firstLoadSeconds, retryLoadSeconds;

    /**
     * These strings and lists have no initializer, so each is null until assigned; check for null
     * before dereferencing.
     */
    public static String adStatus, adStatusDetail, androidId, listImagePath;
    public static ArrayList adHistory, adErrorHistory;
    public static String viewerImagePath;

    // Ad instances
    public static InterstitialAd interstitialAd;
    /**
     * The loaded ad objects stay referenced here across screens until they are overwritten or set
     * back to null.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    public static RewardedAd rewardedAd;
    public static ArrayList affiliateAds;

    /**
     * The initializer binds only to adMaxRetries, which starts at 21; sdkInt and versionCode start
     * at 0.
     */
    public static int sdkInt, versionCode, adMaxRetries = 21;
    public static int adImpressionCount, adClickCount;
    public static int adCooldownSeconds = 6;
    public static int adPriority = 2;
    public static String versionName;

    // Flags
    public static boolean adLoadedFlag, adShownFlag, compact4kCells, bannerLoadFailed;
    public static boolean adEnabledFlag, useAlternateNetwork, adTestModeFlag, houseAdEnabled;
    public static boolean itemAdsEnabled, adsOnBack, exitDialogAdEnabled, adHiddenFlag;
    public static boolean adLoadingFlag, openAdEnabled, adNetworkEnabled, categoryAdsEnabled;
    /**
     * showSuggestions is the only flag in this group that starts true; the rest start false.
     */
    public static boolean showSuggestions = true;

    /**
     * The primary and secondary base URLs start with the same value; only the tertiary one
     * differs.
     */
    public static String primaryBaseUrl = "https://service.example";
    /**
     * The image path strings start empty rather than null, so concatenating them adds nothing
     * instead of the text "null".
     */
    public static String categoryImagePath = "";
    public static String secondaryBaseUrl = "https://service.example";
    public static String autoImagePath = "";
    public static String tertiaryBaseUrl = "https://mirror.example";
    public static String autoImageSeparator = "";

    public static String mainServerMark, mirrorServerMark, serverMark;
    public static ArrayList tokenQueue;
    public static ArrayList userQueue;
    /**
     * Starts true, unlike most other booleans here.
     */
    public static boolean userLoggedInFlag = true;
    public static String userName;
    public static int hourOfDay;


    /**
     * These three lists are created up front, so items can be added without a null check; queues
     * such as splashAdQueue are null until assigned.
     */
    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList pendingEvents = new ArrayList();
    public static ArrayList pendingRequests = new ArrayList();
    public static int nativeAdMode, clickCount;

    /**
     * Starts as "P"; the other values it may take are set outside this class.
     */
    public static String contentType = "P";

    public static boolean wallpaper4kLoaded = false;

    public static String gifFileName = "";
    public static String gifDirPath = "";
    public static String sessionKey = "";
    public static String sessionToken = "";

    /**
     * Final only fixes the reference: the contents can still be cleared and refilled. The lists
     * are raw, so readers must cast each element.
     */
    public static final java.util.ArrayList liveWallpapers = new java.util.ArrayList();
    public static final java.util.ArrayList photoWallpapers = new java.util.ArrayList();

    public static final java.util.ArrayList planList = new java.util.ArrayList();

    // Config answer (atv5.php), filled by ConfigLoadTask.
    public static String adAppId, versionLatest, latestAppInfo, customAd, callToAction, adType;
    public static String image4k, image4kThumb, adPlatform, altUrlEnabled, altStoreUrl, adImage;
    public static String storeUrl, marketUrl;
    /** Show an interstitial on every clickTimes-th counted tap; must not be zero. */
    public static int clickTimes;
    public static int apiUpdate, tdgValue, adBannerMode, adSwitch, adSwitchCount;
    public static boolean featureFlag, hasTodayItems;
    public static ArrayList todayItems, suggestItems, currentSuggestItems, photoItems;
    public static ArrayList holidayItems, holidaySuggestItems, lifestyleItems, lifestyleSuggestItems;
    public static ArrayList recImgItems, recImgSuggestItems, gmItems, gmSuggestItems, gaItems, gaSuggestItems;
    public static ArrayList geItems, geSuggestItems, gnItems, gnSuggestItems;
    public static ArrayList messageItems, messageRecItems, messageFestItems, wallItems, gifItems;

    // App identity sent with requests; adStatusZ is shown on About.
    public static String packageName, language, adStatusZ;

    /**
     * Ad switches: adSettings holds one character per switch (see SplashInitTask.initSdks); it
     * stays empty until set, which leaves every switch off.
     */
    public static String adSettings = "";
    /**
     * All start false, which matches the empty adSettings.
     */
    public static boolean admobEnabled, admobInitialized, nativeAdEnabled, bannerAdEnabled;
    public static boolean limitedAdsMode, rewardedAdEnabled;
    public static boolean clickAdsEnabled, exitAdEnabled, openAdOnlyMode, adsInLists;
    /**
     * Both start at 0.
     */
    public static int adNetworkMode, exitDialogType;

    /**
     * Lists the screens hand to each other: the items of a category, the list the slide screens
     * page through, and the tapped category's name and id.
     */
    public static ArrayList categoryItems, activeItems;
    /**
     * Null until a category is chosen and these are assigned.
     */
    public static String categoryName, categoryId;
    /** The 4K list last tapped (photos A, live B), read back by the details screen. */
    public static List adListA, adListB;

    /** Cached categories: the list in use, pictures and messages. */
    public static ArrayList categories;
    /**
     * Only these two category lists are created up front; categories itself is null until
     * assigned.
     */
    public static ArrayList pictureCategories = new ArrayList();
    public static ArrayList messageCategories = new ArrayList();

}
