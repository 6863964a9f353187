/*
 * Loads the category list off the UI thread and hands it to a fragment through a CategoryHolder.
 * For a first attempt (holder kind 0), onPreExecute shows a blocking progress dialog.
 * doInBackground fetches the URL given to execute and turns each "HDwallpaper" entry into a
 * Category. onPostExecute publishes the list into AppConfig and tells the fragment to build its
 * adapter; a failed first attempt switches server URL and starts a second task with a kind 1
 * holder, and if that fails too the activity is finished.
 */
package loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.utils.JsonFetcher;

import app.fragments.CategoryFragment;
import fragments.CategoryHolder;

import callbacks.CategoryListener;

import model.Category;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryLoadTask extends AsyncTask {
    public final AdManager helper;
    public ArrayList categories;
    public final JsonFetcher jsonClient;
    public final CategoryListener listener;

    public CategoryLoadTask(final Activity activity, final CategoryHolder holder) {
        this.listener = holder;
        this.jsonClient = new JsonFetcher(0);
        this.helper = new AdManager(activity);
    }

    @Override
    public final Object doInBackground(final Object[] objArr) {
         // A fresh list is made for each run; after a JSON error it may hold the entries parsed
         // before the failure, but it is published only when the method returns true.
         this.categories = new ArrayList();
         // The first execute argument is the URL; the cast requires execute to be called with a
         // String array, as the retry below does.
         final JSONObject obj = this.jsonClient.fetch(((String[])objArr)[0], new HashMap());
         if (obj != null) {
             try {
                 final JSONArray jsonArr = obj.getJSONArray("HDwallpaper");
                 for (int i = 0; i < jsonArr.length(); i++) {
                     final JSONObject obj2 = jsonArr.getJSONObject(i);
                     final Category cat = new Category();
                     // getString throws JSONException when a key is missing, so one incomplete
                     // entry fails the whole load and its message is sent as the error report.
                     final String catName = obj2.getString("category_name");
                     final String catID = obj2.getString("cid");
                     final String catImage = obj2.getString("category_image");
                     final String catType = obj2.getString("cattype");
                     cat.name = catName;
                     cat.id = catID;
                     cat.image = catImage;
                     cat.type = catType;
                     this.categories.add(cat);
                 }
                 return true;
             } catch (final JSONException e) {
                 e.printStackTrace();
                 this.helper.sendErrorReport("LoadCategory", "JSON", e.getMessage());
                 return false;
             }
         }
         this.helper.sendErrorReport("LoadCategory", "JSON", "jsonObject Null");
         return false;
     }

    @Override
    public final void onPostExecute(final Object obj) {
        final boolean isLoaded = ((Boolean) obj).booleanValue();
        final ArrayList categories = this.categories;
        final CategoryHolder holder = (CategoryHolder) this.listener;
        switch (holder.kind) {
         case 0: {
            final Boolean type = holder.useSecondList;
            final CategoryFragment fragment0 = holder.fragment;
            if (isLoaded) {
                fragment0.progressDialog.dismiss();
                if (type) {
                    AppConfig.pictureCategories = categories;
                } else {
                    AppConfig.messageCategories = categories;
                }
                // The same list object is shared by categories and either pictureCategories or
                // messageCategories, so changes to one show in both.
                AppConfig.categories = categories;
                fragment0.setupAdapter();
                break;
            }
            // Retry once with a holder that gives up on the next failure
            AdManager.toggleServerUrl();
            // The new holder keeps the same fragment and list choice; its kind 1 makes
            // onPreExecute skip creating a second dialog, so the dialog from the first attempt
            // stays open and is dismissed by this task's default branch.
            new CategoryLoadTask(fragment0.getActivity(), new CategoryHolder(fragment0, type, 1)).execute(new String[]{AppConfig.categoryUrl});
        } break;
        default: {
		    final Boolean type = holder.useSecondList;
		    final CategoryFragment fragment1 = holder.fragment;
            fragment1.progressDialog.dismiss();
            if (isLoaded) {
			  	if (type) {
				    AppConfig.pictureCategories = categories;
				} else {
				    AppConfig.messageCategories = categories;
				}
				AppConfig.categories = categories;
				fragment1.setupAdapter();
				} else {
				 fragment1.helper.sendErrorReport("Fragment_Category", "LoadCategory", "LoadCategory_Failed");
				  // Finishing the activity is the last step, reached after both the first URL and
				  // the toggled server URL have failed.
				  fragment1.getActivity().finish();
				 }
				 break;
				}
            }
        super.onPostExecute(obj);
    }
    @Override
    public final void onPreExecute() {
    	final CategoryHolder holder = (CategoryHolder) this.listener;
        switch (holder.kind) {
         case 0: {
		  	final CategoryFragment fragment = holder.fragment;
		  	// Kind 0 only: the dialog is stored on the fragment so whichever task finishes last
		  	// can dismiss it, and the user cannot cancel it while loading.
		  	fragment.progressDialog = new ProgressDialog(fragment.getActivity(), R.style.ProgressDialogStyle);
		  	fragment.progressDialog.setIndeterminate(true);
		  	fragment.progressDialog.setCancelable(false);
		  	fragment.progressDialog.show();
		  } break;
		 }
		 super.onPreExecute();
	}
}
