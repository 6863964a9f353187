package com.app.utils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds process-wide ad, user and session state in static fields; nothing here is instance state,
 * so Serializable carries none of it.
 */
public abstract class AppConfig implements Serializable {
    public static String splashAdUnit;
    /**
     * Queue fields are raw ArrayLists left null until assigned elsewhere; check for null before
     * use.
     */
    public static ArrayList splashAdQueue;
    public static String exitAdUnit;
    public static ArrayList exitAdQueue;
    public static String interstitialAdUnit;
    public static ArrayList interstitialAdQueue;
    public static String rewardedAdUnit;
    public static ArrayList rewardedAdQueue;
    public static String openAdUnit;
    public static ArrayList openAdQueue;
    public static String nativeAdUnit;
    public static ArrayList nativeAdQueue;
    public static String appOpenAdUnit;
    public static ArrayList appOpenAdQueue;
    public static String bannerAdUnit;
    public static ArrayList bannerAdQueue;
    public static String mrecAdUnit;
    public static ArrayList mrecAdQueue;
    public static String videoAdUnit;
    public static ArrayList videoAdQueue;
    public static String offerAdUnit;
    public static ArrayList offerAdQueue;

    /**
     * Request timeout in milliseconds: 5000 means 5 seconds.
     */
    public static int adRequestTimeout = 5000;
    public static ArrayList timeoutQueue;

    public static String backupAdUnit;
    public static ArrayList backupAdQueue;

    public static String fallbackAdUnit;
    public static ArrayList fallbackAdQueue;

    public static String primaryAdUnit;
    public static int primaryAdLoadCount = 0;

    public static String promoAdUnit;
    public static ArrayList promoAdQueue;

    public static String customAdUnit;
    public static ArrayList customAdQueue;

    public static String remoteAdUnit;
    public static ArrayList remoteAdState;

    public static String sessionAdUnit;
    public static ArrayList sessionAdQueue;

    public static ArrayList requestQueue;

    public static String secondaryAdUnit;
    public static ArrayList secondaryAdQueue;

    public static String testAdUnit;
    public static String testAdState;

    public static List adList;
    public static List extraAdList;

    public static long lastLoadTime;
    public static ArrayList loadTimeQueue;

    public static long lastShowTime;
    public static ArrayList showTimeQueue;

    public static double adScoreX, adScoreY;

    public static String adStatus, adStatusDetail, adProviderName, lastAdError;
    public static ArrayList adHistory, adErrorHistory;
    public static String lastAdMessage;

    // Ad instances
    public static InterstitialAd interstitialAd;
    public static MaxInterstitialAd maxInterstitialAd;
    public static RewardedAd rewardedAd;
    public static ArrayList interstitialQueue;

    /**
     * Retry and failure counters start at zero; only the retry ceiling has a default, 21.
     */
    public static int adRetryCount, adFailCount, adMaxRetries = 21;
    public static int adImpressionCount, adClickCount;
    /**
     * Cooldown between ads, in seconds; shown default is 6.
     */
    public static int adCooldownSeconds = 6;
    public static int adPriority = 2;
    public static String adPlacement;

    // Flags
    public static boolean adLoadedFlag, adShownFlag, adRewardedFlag, adClickedFlag;
    public static boolean adEnabledFlag, adPremiumFlag, adTestModeFlag, adDebugFlag;
    public static boolean adConsentFlag, adLockedFlag, adVisibleFlag, adHiddenFlag;
    public static boolean adLoadingFlag, adReadyFlag, adCachedFlag, adExpiredFlag;
    /**
     * Only this flag starts true among the ad flags; the rest default to false.
     */
    public static boolean adAutoLoadFlag = true;

    public static String primaryBaseUrl = "https://service.example";
    public static String primaryBaseUrlState = "";
    public static String secondaryBaseUrl = "https://service.example";
    public static String secondaryBaseUrlState = "";
    public static String tertiaryBaseUrl = "https://mirror.example";
    public static String tertiaryBaseUrlState = "";

    public static String userToken, userEmail, userId;
    public static ArrayList tokenQueue;
    public static ArrayList userQueue;
    /**
     * Starts true before any token or user id is set.
     */
    public static boolean userLoggedInFlag = true;
    public static String userName;
    public static int userLevel;


    /**
     * These three lists are created eagerly, so they are never null at first access, though the
     * fields stay reassignable.
     */
    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList pendingEvents = new ArrayList();
    public static ArrayList pendingRequests = new ArrayList();
    public static int adWidth, adHeight;

    public static String selectedPlan = "P";

    public static boolean syncEnabledFlag = false;

    /**
     * Device and session keys start as empty strings rather than null.
     */
    public static String deviceKey = "";
    public static String deviceToken = "";
    public static String sessionKey = "";
    public static String sessionToken = "";

    /**
     * Final lists: the references cannot change, but contents are shared and mutable across the
     * process without synchronization.
     */
    public static final java.util.ArrayList cartItems = new java.util.ArrayList();
    public static final java.util.ArrayList wishlistItems = new java.util.ArrayList();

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

    // App identity sent with requests; adStatusA is the language, adStatusZ shown on About.
    public static String adErrorMessage, adStatusA, adStatusZ;

    /**
     * Ad switches: adSettings holds one character per switch (see SplashInitTask.initSdks); it
     * stays empty until set, which leaves every switch off.
     */
    public static String adSettings = "";
    public static boolean admobEnabled, admobInitialized, nativeAdEnabled, bannerAdEnabled;
    public static boolean limitedAdsMode, rewardedAdEnabled;
    public static boolean clickAdsEnabled, exitAdEnabled, openAdOnlyMode, adMutedFlag;
    public static int adNetworkMode, exitDialogType;

    /**
     * Lists the screens hand to each other: A the items of a category, B the list the slide
     * screens page through; C and D are the tapped category's name and id.
     */
    public static ArrayList adHistoryA, adHistoryB;
    public static String adHistoryC, adHistoryD;
    /** The 4K list last tapped (photos A, live B), read back by the details screen. */
    public static List adListA, adListB;

    /** Cached categories: B for pictures, C for messages, A the one in use. */
    public static ArrayList pendingItemsA;
    public static ArrayList pendingItemsB = new ArrayList();
    public static ArrayList pendingItemsC = new ArrayList();

}
