/*
 * Fetches the app's remote configuration as one JSON document and spreads it into static fields of
 * AppConfig: ad and store settings, several lists of image and message items, wallpaper and GIF
 * galleries, and affiliate entries. The listener's onStart runs before the background work and
 * onLoaded runs after it, receiving TRUE only when every section parsed. The parse goes section by
 * section and writes to AppConfig as it goes, so a failure partway leaves the sections already
 * handled with their new values and the later ones untouched. Failures are reported through
 * AdManager.sendErrorReport rather than thrown.
 */
package loader;

import android.content.Context;
import android.os.AsyncTask;


import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.utils.JsonFetcher;

import app.callbacks.SplashInitTask;

import listener.InfoLoadListener;

import model.ShareInfo;

import model.WallpaperItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The task takes no usable input: the String arguments given to execute are ignored, and all
 * request parameters come from AppConfig statics.
 */
public final class ConfigLoadTask extends AsyncTask<String, Void, Boolean> {
    public final Context context;
    public final JsonFetcher fetcher;
    /**
     * Declared as InfoLoadListener but filled from a SplashInitTask parameter, so the constructor
     * compiles only while SplashInitTask is an InfoLoadListener.
     */
    public final InfoLoadListener listener;

    public ConfigLoadTask(Context ctx, SplashInitTask listener) {
        this.listener = listener;
        this.context = ctx;
        this.fetcher = new JsonFetcher(0);
    }

    /**
     * Runs on the UI thread before doInBackground, so the listener's onStart is always called
     * before any network or parsing work begins.
     */
    @Override
    public final void onPreExecute() {
        this.listener.onStart();
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread and returns TRUE only when the whole try block finishes; a null fetch
     * result or any exception in any section leads to FALSE.
     */
    @Override
    public final Boolean doInBackground(String[] strArr) {
        Boolean bool;
        AdManager adManager_mgr;
        JSONObject jSONObject;
        // One AdManager serves both the parseItems calls and the error reports below.
        adManager_mgr = new AdManager(this.context);
        AppConfig.hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The query string carries the current hour of day, read into AppConfig.hourOfDay just
        // above, so the request reflects the device's local hour at send time.
        String query = "&sto=GG&hr=" + AppConfig.hourOfDay + "&ctype=P&auto&ln=" + AppConfig.language;
        // The final URL is primaryBaseUrl + "/atv5.php?pk=" + packageName + "&vc=" +
        // versionCode, followed by the query string built above.
        String url = AppConfig.primaryBaseUrl + "/atv5.php?pk=" + AppConfig.packageName + "&vc=" + AppConfig.versionCode + query;
        // An empty map is passed to the fetcher together with the URL.
        HashMap hashMap = new HashMap();

        jSONObject = this.fetcher.fetch(url, hashMap);
        // A null result skips parsing entirely and goes to the else branch, which reports the
        // failure but leaves storeUrl and marketUrl as they were.
        if (jSONObject != null) {
            Throwable th;
            try {
                // getJSONArray throws if the key is missing or not an array, which sends control
                // to the catch block; the same holds for each getJSONArray call below.
                JSONArray g_in = jSONObject.getJSONArray("HDwallact");
                int i_list=0;
                // Every element writes the same AppConfig fields, so with several elements the
                // last one wins. With an empty array none of these fields, including storeUrl and
                // marketUrl, is changed.
                while (i_list < g_in.length()) {
                    JSONObject jSONObject2 = g_in.getJSONObject(i_list);
                    AppConfig.adAppId = jSONObject2.getString("ai");
                    AppConfig.versionLatest = jSONObject2.getString("vla");
                    AppConfig.latestAppInfo = jSONObject2.getString("la");
                    AppConfig.customAd = jSONObject2.getString("ca");
                    AppConfig.callToAction = jSONObject2.getString("cta");
                    AppConfig.adType = jSONObject2.getString("tp");
                    AppConfig.image4k = jSONObject2.getString("i4k");
                    AppConfig.image4kThumb = jSONObject2.getString("i4kth");
                    AppConfig.adPlatform = jSONObject2.getString("ap");
                    // These numeric settings arrive as strings; a value such as "3" parses to 3,
                    // while "" or "3x" throws NumberFormatException and ends the parse in the
                    // catch block.
                    AppConfig.clickTimes = Integer.parseInt(jSONObject2.getString("ctm"));
                    AppConfig.altUrlEnabled = jSONObject2.getString("altu");
                    AppConfig.altStoreUrl = jSONObject2.getString("alts");
                    AppConfig.apiUpdate = Integer.parseInt(jSONObject2.getString("apidu"));
                    AppConfig.tdgValue = Integer.parseInt(jSONObject2.getString("tdg"));
                    AppConfig.adBannerMode = Integer.parseInt(jSONObject2.getString("abm"));
                    AppConfig.adImage = jSONObject2.getString("aim");
                    AppConfig.adSwitch = Integer.parseInt(jSONObject2.getString("adsw"));
                    AppConfig.adSwitchCount = Integer.parseInt(jSONObject2.getString("adswc"));
                    // The alternate store URL is used only when "altu" is exactly "Y"; any other
                    // value, including lowercase "y", falls back to the listing built from
                    // packageName. The same rule sets marketUrl on the next line.
                    AppConfig.storeUrl = "Y".equals(AppConfig.altUrlEnabled) ? AppConfig.altStoreUrl : "https://play.google.com/store/apps/details?id=" + AppConfig.packageName;
                    AppConfig.marketUrl = "Y".equals(AppConfig.altUrlEnabled) ? AppConfig.altStoreUrl : "market://details?id=" + AppConfig.packageName;
                    AppConfig.googleBannerId = jSONObject2.getString("g_bn");
                    AppConfig.googleInterstitialId = jSONObject2.getString("g_in");
                    AppConfig.googleNativeId = jSONObject2.getString("g_na");
                    AppConfig.googleAppOpenId = jSONObject2.getString("g_op");
                    AppConfig.googleRewardedId = jSONObject2.getString("g_rw");
                    AppConfig.maxBannerId = jSONObject2.getString("m_bn");
                    AppConfig.maxInterstitialId = jSONObject2.getString("m_in");
                    AppConfig.maxNativeId = jSONObject2.getString("m_na");
                    AppConfig.maxRewardedId = jSONObject2.getString("m_rw");
                    i_list++;
                }
                // Today and suggestion lists are parsed and stored one after another, so they are
                // already in AppConfig if a later section fails.
                JSONArray g_in_len_list = jSONObject.getJSONArray("HDtoday");
                ArrayList arrayList = new ArrayList();
                adManager_mgr.parseItems(g_in_len_list, arrayList, "P");
                AppConfig.todayItems = arrayList;
                // True only when parseItems added at least one entry, for example an HDtoday array
                // of two elements gives true and an empty array gives false.
                AppConfig.hasTodayItems = arrayList.size() > 0;
                JSONArray g_in_eq_list = jSONObject.getJSONArray("HDsuggest");
                ArrayList arrayList2 = new ArrayList();
                adManager_mgr.parseItems(g_in_eq_list, arrayList2, "P");
                AppConfig.suggestItems = arrayList2;
                // suggestItems and currentSuggestItems now refer to the same ArrayList object, so
                // a change made through either field is visible through the other.
                AppConfig.currentSuggestItems = arrayList2;

                JSONArray g_in_RVphoto = jSONObject.getJSONArray("HDRVphoto");
                JSONArray g_in_RVholiday = jSONObject.getJSONArray("HDRVholiday");
                JSONArray g_in_RVholidaySuggest = jSONObject.getJSONArray("HDRVholidaySuggest");
                JSONArray g_in_RVLifestyle = jSONObject.getJSONArray("HDRVLifestyle");
                JSONArray g_in_RVLifesuggest = jSONObject.getJSONArray("HDRVLifesuggest");
                JSONArray g_in_RVRecImg = jSONObject.getJSONArray("HDRVRecImg");
                JSONArray g_in_RVRecImgsuggest = jSONObject.getJSONArray("HDRVRecImgsuggest");
                JSONArray g_in_RVGMItem = jSONObject.getJSONArray("HDRVGMItem");
                JSONArray g_in_RVGMSuggest = jSONObject.getJSONArray("HDRVGMSuggest");
                JSONArray g_in_RVGAItem = jSONObject.getJSONArray("HDRVGAItem");
                JSONArray g_in_RVGASuggest = jSONObject.getJSONArray("HDRVGASuggest");
                JSONArray g_in_RVGEItem = jSONObject.getJSONArray("HDRVGEItem");
                JSONArray g_in_RVGESuggest = jSONObject.getJSONArray("HDRVGESuggest");
                JSONArray g_in_RVGNItem = jSONObject.getJSONArray("HDRVGNItem");
                JSONArray g_in_RVGNSuggest = jSONObject.getJSONArray("HDRVGNSuggest");
                JSONArray g_in_RVmesg = jSONObject.getJSONArray("HDRVmesg");
                JSONArray g_in_RVmesgrec = jSONObject.getJSONArray("HDRVmesgrec");
                JSONArray g_in_RVmesgfest = jSONObject.getJSONArray("HDRVmesgfest");

                ArrayList photoList = new ArrayList();
                ArrayList wallpaperItemList = new ArrayList();
                ArrayList wallpaperItemList2 = new ArrayList();
                ArrayList wallpaperItemList3 = new ArrayList();
                ArrayList wallpaperItemList4 = new ArrayList();
                ArrayList wallpaperItemList5 = new ArrayList();
                ArrayList wallpaperItemList6 = new ArrayList();
                ArrayList wallpaperItemList7 = new ArrayList();
                ArrayList wallpaperItemList8 = new ArrayList();
                ArrayList wallpaperItemList9 = new ArrayList();
                ArrayList wallpaperItemList10 = new ArrayList();
                ArrayList wallpaperItemList11 = new ArrayList();
                ArrayList wallpaperItemList12 = new ArrayList();
                ArrayList wallpaperItemList13 = new ArrayList();
                ArrayList wallpaperItemList14 = new ArrayList();


                ArrayList arrayListMesg = new ArrayList();
                ArrayList arrayListMesgRec = new ArrayList();
                ArrayList arrayListMesgfest = new ArrayList();

                // The 18 arrays are all fetched first, then parsed, and only then stored, so an
                // exception anywhere in this stretch leaves all 18 AppConfig lists as they were.
                adManager_mgr.parseItems(g_in_RVphoto, photoList, "P");
                adManager_mgr.parseItems(g_in_RVholiday, wallpaperItemList, "P");
                adManager_mgr.parseItems(g_in_RVholidaySuggest, wallpaperItemList2, "P");
                adManager_mgr.parseItems(g_in_RVLifestyle, wallpaperItemList3, "P");
                // The Lifesuggest array goes into wallpaperItemList5 and RecImg into
                // wallpaperItemList4; the assignments below pair them the same way, so a
                // reordering must keep both places in step.
                adManager_mgr.parseItems(g_in_RVLifesuggest, wallpaperItemList5, "P");
                adManager_mgr.parseItems(g_in_RVRecImg, wallpaperItemList4, "P");
                adManager_mgr.parseItems(g_in_RVRecImgsuggest, wallpaperItemList6, "P");

                adManager_mgr.parseItems(g_in_RVGMItem, wallpaperItemList7, "P");
                adManager_mgr.parseItems(g_in_RVGMSuggest, wallpaperItemList8, "P");
                adManager_mgr.parseItems(g_in_RVGAItem, wallpaperItemList9, "P");
                adManager_mgr.parseItems(g_in_RVGASuggest, wallpaperItemList10, "P");
                adManager_mgr.parseItems(g_in_RVGEItem, wallpaperItemList11, "P");
                adManager_mgr.parseItems(g_in_RVGESuggest, wallpaperItemList12, "P");
                adManager_mgr.parseItems(g_in_RVGNItem, wallpaperItemList13, "P");
                adManager_mgr.parseItems(g_in_RVGNSuggest, wallpaperItemList14, "P");

                // The three message arrays are parsed with the "M" type, while every other
                // parseItems call here uses "P".
                adManager_mgr.parseItems(g_in_RVmesg, arrayListMesg, "M");
                adManager_mgr.parseItems(g_in_RVmesgrec, arrayListMesgRec, "M");
                adManager_mgr.parseItems(g_in_RVmesgfest, arrayListMesgfest, "M");
                // Stored only after every parseItems call above has returned.
                AppConfig.photoItems = photoList;
                AppConfig.holidayItems = wallpaperItemList;
                AppConfig.holidaySuggestItems = wallpaperItemList2;
                AppConfig.lifestyleItems = wallpaperItemList3;
                AppConfig.lifestyleSuggestItems = wallpaperItemList5;
                AppConfig.recImgItems = wallpaperItemList4;
                AppConfig.recImgSuggestItems = wallpaperItemList6;
                AppConfig.gmItems = wallpaperItemList7;
                AppConfig.gmSuggestItems = wallpaperItemList8;
                AppConfig.gaItems = wallpaperItemList9;
                AppConfig.gaSuggestItems = wallpaperItemList10;
                AppConfig.geItems = wallpaperItemList11;
                AppConfig.geSuggestItems = wallpaperItemList12;
                AppConfig.gnItems = wallpaperItemList13;
                AppConfig.gnSuggestItems = wallpaperItemList14;
                AppConfig.messageItems = arrayListMesg;
                AppConfig.messageRecItems = arrayListMesgRec;
                AppConfig.messageFestItems = arrayListMesgfest;
                // Wallpaper entries are built directly here instead of through parseItems.
                JSONArray g_in_wall = jSONObject.getJSONArray("HDRVwall");
                ArrayList galleryItems = new ArrayList();
                for (int i_wall = 0; i_wall < g_in_wall.length(); i_wall++) {
                    JSONObject jSONObject3 = g_in_wall.getJSONObject(i_wall);
                    // Results of these getString calls are discarded, but the calls still throw if
                    // a key is absent, so each entry must carry all of these keys for the parse to
                    // succeed.
                    jSONObject3.getString("no");
                    String g_optype = jSONObject3.getString("image_id");
                    String g_op = jSONObject3.getString("image_url");
                    String pk_name = jSONObject3.getString("image_thumb_url");
                    String adCount = jSONObject3.getString("image_name");
                    String ck_ver = jSONObject3.getString("type");
                    // The count fields and "vip" are read with getInt, which accepts a JSON number
                    // or a numeric string and throws otherwise.
                    int times = jSONObject3.getInt("view_count");
                    int clickU = jSONObject3.getInt("download_count");
                    int clickL = jSONObject3.getInt("set_count");
                    int n = jSONObject3.getInt("share_count");
                    jSONObject3.getString("cat_id");
                    jSONObject3.getString("cat_name");
                    jSONObject3.getString("tags");
                    jSONObject3.getString("clid");
                    jSONObject3.getString("clname");
                    int setVapID = jSONObject3.getInt("vip");

                    // The constructor takes the name before the URLs, unlike the read order above:
                    // id, image_name, image_url, image_thumb_url, type, then the four counts and
                    // vip.
                    WallpaperItem time_win = new WallpaperItem(
                            g_optype,
                            adCount,
                            g_op,
                            pk_name,
                            ck_ver,
                            times,
                            clickU,
                            clickL,
                            n,
                            setVapID
                    );
                    galleryItems.add(time_win);
                }
                AppConfig.wallItems = galleryItems;

                // GIF entries use the same keys, checks and WallpaperItem layout as the wallpaper
                // loop above.
                JSONArray jSONArray3 = jSONObject.getJSONArray("HDRVgif");
                ArrayList arrayList5 = new ArrayList();
                for (int i_wall = 0; i_wall < jSONArray3.length(); i_wall++) {
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(i_wall);
                    jSONObject3.getString("no");
                    String g_optype = jSONObject3.getString("image_id");
                    String g_op = jSONObject3.getString("image_url");
                    String pk_name = jSONObject3.getString("image_thumb_url");
                    String adCount = jSONObject3.getString("image_name");
                    String ck_ver = jSONObject3.getString("type");
                    int times = jSONObject3.getInt("view_count");
                    int clickU = jSONObject3.getInt("download_count");
                    int clickL = jSONObject3.getInt("set_count");
                    int n = jSONObject3.getInt("share_count");
                    jSONObject3.getString("cat_id");
                    jSONObject3.getString("cat_name");
                    jSONObject3.getString("tags");
                    jSONObject3.getString("clid");
                    jSONObject3.getString("clname");
                    int setVapID = jSONObject3.getInt("vip");

                    WallpaperItem time_win = new WallpaperItem(
                            g_optype,
                            adCount,
                            g_op,
                            pk_name,
                            ck_ver,
                            times,
                            clickU,
                            clickL,
                            n,
                            setVapID
                    );

                    arrayList5.add(time_win);
                }
                AppConfig.gifItems = arrayList5;
                // Each affiliate entry needs all five string keys; a missing one ends the parse
                // with FALSE, although the galleries above have already been stored.
                JSONArray addt = jSONObject.getJSONArray("HDAff");
                ArrayList objs_affiliateadsb = new ArrayList<>();
                for (int offset = 0; offset < addt.length(); offset++) {
                    JSONObject addt_o = addt.getJSONObject(offset);
                    String addtt = addt_o.getString("adtt");
                    String addtbd = addt_o.getString("adbd");
                    String addtvt = addt_o.getString("advt");
                    String addtul = addt_o.getString("adul");
                    String addtimg = addt_o.getString("adimg");

                    ShareInfo shareInfo = new ShareInfo(addtt, addtbd, addtvt, addtul, addtimg);
                    objs_affiliateadsb.add(shareInfo);
                }
                AppConfig.affiliateAds = objs_affiliateadsb;
                // Reached only after every section, including the affiliate list, parsed without
                // an exception.
                bool = Boolean.TRUE;
                return bool;
            } catch (Exception e) {
                th = e;
            }
            // Only the catch path reaches this point, since the try block returns; both store
            // links are reset to the listings built from packageName, whatever "altu" said.
            AppConfig.storeUrl = "https://play.google.com/store/apps/details?id=" + AppConfig.packageName;
            AppConfig.marketUrl = "market://details?id=" + AppConfig.packageName;
            // th is always set here by the catch block; its message can be null, which is passed
            // on unchanged.
            adManager_mgr.sendErrorReport("LoadInfo", "JSON", th.getMessage());
            bool = Boolean.FALSE;
        } else {
            // A null fetch result is reported with a fixed message instead of an exception
            // message.
            adManager_mgr.sendErrorReport("LoadInfo", "JSON", "jsonObject Null");
            bool = Boolean.FALSE;
        }
        return bool;
    }

    /**
     * Runs on the UI thread with doInBackground's result, so onLoaded sees TRUE or FALSE after
     * AppConfig has been written as far as the parse got.
     */
    @Override
    public final void onPostExecute(Boolean bool) {
        this.listener.onLoaded(bool);
        super.onPostExecute(bool);
    }
}
