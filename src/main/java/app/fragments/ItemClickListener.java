/*
 * One click listener serves two kinds of owner, chosen by the kind given to the constructor. Kind
 * 0 treats the owner as a CategoryFragment: it stores the tapped category, publishes its id in
 * AppConfig.categoryId and asks the fragment's helper to show an ad under the "cats" frequency
 * key. Any other kind casts the owner to u_2, passes it the chosen item, forwards the click to
 * that object's own item listener and dismisses its popup.
 */
package app.fragments;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.app.utils.AppConfig;
import model.Category;
import k2.u_2;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) obj;
                // The position indexes AppConfig.categories, the list CategoryFragment bound to
                // its adapter.
                categoryFragment.category = (Category) AppConfig.categories.get(i);
                Log.e("cat_id", "" + categoryFragment.category.id);
                AppConfig.categoryId = categoryFragment.category.id;
                categoryFragment.helper.showAdWithFrequency(i, "cats", true, true, AppConfig.categoryAdsEnabled);
                return;
            default:
                u_2 autoComplete = (u_2) obj;
                // A negative position means no row was given, so the popup's selected item is
                // used.
                u_2.a(autoComplete, i < 0 ? autoComplete.b.getSelectedItem() : autoComplete.getAdapter().getItem(i));
                AdapterView.OnItemClickListener onItemClickListener = autoComplete.getOnItemClickListener();
                ListPopupWindow popup = autoComplete.b;
                if (onItemClickListener != null) {
                    // fall back to the popup's current selection when no valid row was given
                    if (view == null || i < 0) {
                        view = popup.getSelectedView();
                        i = popup.getSelectedItemPosition();
                        j = popup.getSelectedItemId();
                    }
                    // The forwarded click reports the popup's list view as its adapter view.
                    onItemClickListener.onItemClick(popup.getListView(), view, i, j);
                }
                // The popup is dismissed whether or not a listener was set.
                popup.dismiss();
                return;
        }
    }
}
