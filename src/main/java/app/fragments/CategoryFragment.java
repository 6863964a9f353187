/*
 * Shows the category list for the shared content type. onCreateView picks the picture or message
 * list in AppConfig, then builds and stores the category URL. If the cached list has entries it
 * binds them at once through setupAdapter; otherwise it starts a CategoryLoadTask with a
 * CategoryHolder callback. Row taps go to ItemClickListener kind 0, which reads this fragment's
 * helper field and AppConfig.categories, so the helper must be set before the list can be tapped.
 */
package app.fragments;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.adapter.CategoryAdapter;
import callbacks.AdLoadListener;
import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import model.Category;
import loader.CategoryLoadTask;

public final class CategoryFragment extends Fragment {
    public ListView listView;
    public Category category;
    public ProgressDialog progressDialog;
    public AdManager helper;
    public String type = "";

    /**
     * The adapter always wraps the shared category list; hasStoragePermission() is called but its
     * result is unused.
     */
    public final void setupAdapter() {
        this.helper.hasStoragePermission().booleanValue();
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), AppConfig.categories);
        this.listView.setAdapter(categoryAdapter);
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Unlike the other screens, this one sets the shared flag to true.
        AppConfig.adLoadedFlag = true;
        View inflate = layoutInflater.inflate(R.layout.layout_category, viewGroup, false);
        this.listView = (ListView) inflate.findViewById(R.id.lsv_allphotos);
        // Created before the click listener is attached because a row tap calls
        // showAdWithFrequency on this helper.
        this.helper = new AdManager(getActivity(), new AdLoadListener(this, 7));
        this.listView.setOnItemClickListener(new ItemClickListener(this, 0));
        // Type "P" picks the P list and query type; any other type value falls back to the M list
        // and type.
        String str = AppConfig.contentType.equals("P") ? "&ctype=P" : "&ctype=M";
        Boolean valueOf = Boolean.valueOf(AppConfig.contentType.equals("P"));
        // AppConfig.categories is switched by reference, so the adapter and the click listener
        // index the same list.
        AppConfig.categories = valueOf.booleanValue() ? AppConfig.pictureCategories : AppConfig.messageCategories;
        String concat = str.concat("&auto");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.primaryBaseUrl);
        sb.append(AppConfig.apiPath);
        sb.append(AppConfig.packageQuery);
        sb.append("&catlist&cpage=");
        // Example: with type "" the URL ends "&catlist&cpage=&ctype=P&auto" for type P.
        AppConfig.categoryUrl = sb.append(this.type).append(concat).toString();
        if (!AppConfig.categories.isEmpty()) {
            setupAdapter();
        } else {
            // Only reached when the chosen list is empty; the holder receives this fragment and
            // whether the type is P, and the task fetches the URL stored just above.
            new CategoryLoadTask(getActivity(), new fragments.CategoryHolder(this, valueOf, 0)).execute(new String[]{AppConfig.categoryUrl});
        }
        // Drawer ads are always shown on this screen.
        NavigationDrawerMain.setAdsHidden(Boolean.FALSE);
        return inflate;
    }

    @Override // android.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
