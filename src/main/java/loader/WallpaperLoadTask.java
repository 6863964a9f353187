/*
 * Runs one of three loads in a single AsyncTask, chosen by kind, which the constructor fixes.
 * Kinds 0 and 1 come from the listener constructor. They fetch a JSON page, parse its
 * "HDwallpaper" and "HDsuggest" arrays through AdManager.parseItems into AppConfig lists, and
 * report start and result through InfoLoadListener. Kind 2 comes from the holder constructor: it
 * parses "4K_WALLPAPER" entries into WallpaperItem objects and appends them to the photo or live
 * list of a Wallpaper4KFragment. doInBackground and onPostExecute forward to fetchData and
 * deliverResult, and payload and auxiliary hold different things per kind.
 */
package loader;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.wallpaper.fragment.Wallpaper4KFragment;
import wallpaper.Wallpaper4KHolder;

import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.utils.JsonFetcher;

import listener.InfoLoadListener;

import model.WallpaperItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperLoadTask extends AsyncTask {
	/**
	 * Values 0 and 1 select the category and latest loads; any other value takes the default
	 * branch of every switch.
	 */
	public final int kind;
	public final Object owner;
	public final JsonFetcher jsonClient;
	/**
	 * For kinds 0 and 1 this is the Context used to build an AdManager; the 4K path overwrites it
	 * with each entry's "no" string, so it ends as the last entry's value.
	 */
	public Object payload;
	public ArrayList items;
	/**
	 * For kinds 0 and 1 this is the parsed suggestion list; for kind 2 it is the AdManager used
	 * for error reports.
	 */
	public Object auxiliary;
	public final Boolean fetchData(final String... params) {
		switch (kind) {
		 case 0:
		 	final AdManager helper0 = new AdManager((Context) payload);
			items = new ArrayList();
			final JSONObject obj0 = jsonClient.fetch(params[0], new HashMap());
			if (obj0 != null) {
				try {
					JSONArray item0 = obj0.getJSONArray("HDwallpaper");
					helper0.parseItems(item0, items, AppConfig.contentType);
					AppConfig.categoryItems = items;
					try {
						auxiliary = new ArrayList();
						// Suggestions are optional here: if "HDsuggest" is missing, the catch
						// reports it and points viewerSuggestions at the category items, and the
						// load still returns TRUE.
						final JSONArray item1 = obj0.getJSONArray("HDsuggest");
						helper0.parseItems(item1, (ArrayList)auxiliary, AppConfig.contentType);
						AppConfig.viewerSuggestions = (ArrayList)auxiliary;
					} catch (JSONException e) {
						e.printStackTrace();
						helper0.sendErrorReport("LoadCatItem", "JSON", e.getMessage());
					    AppConfig.viewerSuggestions = AppConfig.categoryItems;
					}
			    } catch (JSONException e) {
			        e.printStackTrace();
					helper0.sendErrorReport("LoadCatItem", "JSON", e.getMessage());
			        return Boolean.FALSE;
			    }
				return Boolean.TRUE;
			} else helper0.sendErrorReport("LoadCatItem", "JSON", "jsonObject Null");
				return Boolean.FALSE;
		 case 1:
		 	final AdManager helper1 = new AdManager((Context) payload);
		 	items = new ArrayList();
		 	final JSONObject obj1 = jsonClient.fetch(params[0], new HashMap());
		 	if (obj1 != null) {
		 		try {
					JSONArray item0 = obj1.getJSONArray("HDwallpaper");
					helper1.parseItems(item0, items, AppConfig.contentType);
					// Unlike kind 0, a missing HDsuggest here fails the whole load after
					// latestItems was already set.
					AppConfig.latestItems = items;
					auxiliary = new ArrayList();
					JSONArray item1 = obj1.getJSONArray("HDsuggest");
					helper1.parseItems(item1, (ArrayList)auxiliary, AppConfig.contentType);
					AppConfig.viewerSuggestions = (ArrayList)auxiliary;
		 		} catch(JSONException e) {
					e.printStackTrace();
					helper1.sendErrorReport("LoadLatest", "JSON", e.getMessage());
					return Boolean.FALSE;
		 		}
		 	return Boolean.TRUE;
		 	} else helper1.sendErrorReport("LoadLatest", "JSON", "jsonObject Null");
		 		return Boolean.FALSE;
		 default:

        	// The 4K path appends to the list created in the holder constructor instead of
        	// starting a new one.
        	final HashMap params5 = new HashMap();
            JSONObject jsonObject = jsonClient.fetch(params[0], params5);
            if(jsonObject != null) {
                try{
                    JSONArray array = jsonObject.getJSONArray("4K_WALLPAPER");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject2 = array.getJSONObject(i);
                        payload = jsonObject2.getString("no");
                        String id = jsonObject2.getString("image_id");
                        String image_url = jsonObject2.getString("image_url");
                        String image_thumb_url = jsonObject2.getString("image_thumb_url");
                        String image_name = jsonObject2.getString("image_name");
                        String item_type = jsonObject2.getString("type");
                        // Every key read here must be present with the right type, including those
                        // not passed to WallpaperItem, because any exception, not only
                        // JSONException, is caught below and fails the whole load.
                        int view_count = jsonObject2.getInt("view_count");
                        int download_count = jsonObject2.getInt("download_count");
                        int set_count = jsonObject2.getInt("set_count");
                        int share_count = jsonObject2.getInt("share_count");
                        String cat_id = jsonObject2.getString("cat_id");
                        String cat_name = jsonObject2.getString("cat_name");
                        String tags = jsonObject2.getString("tags");
                        String clid = jsonObject2.getString("clid");
                        String clname = jsonObject2.getString("clname");
                        int vip = jsonObject2.getInt("vip");

                        WallpaperItem item = new WallpaperItem(id, image_name, image_url, image_thumb_url, item_type, view_count, download_count, set_count, share_count, vip);
          
						items.add(item);
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((AdManager)auxiliary).sendErrorReport("Load4KWall", "JSON", e.getMessage());
                    return Boolean.FALSE;
                }

            } else {
                ((AdManager)auxiliary).sendErrorReport("Load4KWall", "JSON", "jsonObject Null");
            	return Boolean.FALSE;
            }
      	}
    }
    public final void deliverResult(final Boolean b) {
    	switch (kind) {
		 case 0: {
		 	((InfoLoadListener)owner).onLoaded(b);
		 	super.onPostExecute(b);
		 } break;
		 case 1: {
		 	((InfoLoadListener)owner).onLoaded(b);
		 	super.onPostExecute(b);
		 } break;
		 default: {
		   final ArrayList items0 = items;
		   final Wallpaper4KHolder target = (Wallpaper4KHolder)owner;
		   final boolean isLoaded = b;
		   final Wallpaper4KFragment fragment = target.fragment;
		   // On success the loader row is hidden and wallpaper4kLoaded is set even when the page
		   // is empty; an empty page shows the no-item view and leaves both lists alone.
		   if (isLoaded) {
		   	fragment.loadMoreLayout.setVisibility(View.GONE);
		   	AppConfig.wallpaper4kLoaded = true;
		   	if (items0.size() <= 0) {
		   		fragment.noItemView.setVisibility(View.VISIBLE);
		   	} else if (fragment.position == 0) {
		   		// addAll appends, so pages accumulate: 20 photos already held plus a page of 10
		   		// gives 30, and the adapter is notified before being attached to the recycler.
		   		AppConfig.photoWallpapers.addAll(items0);
		   		fragment.photoAdapter.notifyDataSetChanged();
		   		fragment.recyclerView.setAdapter(fragment.photoAdapter);
		   	} else {
		   		AppConfig.liveWallpapers.addAll(items0);
		   		fragment.liveAdapter.notifyDataSetChanged();
		   		fragment.recyclerView.setAdapter(fragment.liveAdapter);
		   	}
		   } else {
		   	fragment.loadMoreLayout.setVisibility(View.GONE);
		   	fragment.noItemView.setVisibility(View.VISIBLE);
		   }
		   super.onPostExecute(b);
		 } break;
		}
    }

	@Override
	public final Object doInBackground(final Object[] params) {
		switch (kind) {
		 // Every branch calls fetchData, which switches on kind itself; execute must be given
		 // String arguments because of the cast.
		 case 0: return fetchData((String[])params);
		 case 1: return fetchData((String[])params);
		 default: return fetchData((String[])params);
		}
	}

	@Override
	public final void onPostExecute(final Object obj) {
		switch (kind) {
		 case 0: deliverResult((Boolean)obj); break;
		 case 1: deliverResult((Boolean)obj); break;
		 default: deliverResult((Boolean)obj); break;
		}
	}
	@Override
	public final void onPreExecute() {
		switch (kind) {
		 case 0: {
		 	((InfoLoadListener)owner).onStart();
		 	super.onPreExecute();
		 } break;
		 case 1: {
		 	((InfoLoadListener)owner).onStart();
		 	super.onPreExecute();
		 } break;
		 default: {
		 	super.onPreExecute();
		 } break;
		}
	}
	 public WallpaperLoadTask(final FragmentActivity activity, final Wallpaper4KHolder holder) {
	    	kind = 2;
			owner = holder;
			jsonClient = new JsonFetcher(0);
			items = new ArrayList();
    		auxiliary = new AdManager(activity);
	 }
	 public WallpaperLoadTask(final Context context, final InfoLoadListener listener, final int mode) {
	 	super();
	 	kind = mode;
	 	switch (mode) {
		  // The default label shares case 0, and case 1 sets the same fields, so every mode ends
		  // in the same state except for kind.
		  default:
		  case 0: {
		  	owner = listener;
			jsonClient = new JsonFetcher(0);
			payload = context;
		  } break;
		  case 1: {
		    owner = listener;
		    payload = context;
		    jsonClient = new JsonFetcher(0);
		  } break;
		 }
	 }
}
