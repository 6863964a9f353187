/*
 * Moves a ViewPager to the selected tab's index and ignores reset and unselect events. The stored
 * callback must be a ViewPager, or selection throws ClassCastException.
 */
package app.callbacks;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import tabs.PendingRequest;
import tabs.SelectionListener;

public final class PageSelectListener implements SelectionListener {
    public final KeyEvent.Callback callback;

    public PageSelectListener(KeyEvent.Callback view) {
        this.callback = view;
    }

    @Override
    public final void onSelected(PendingRequest request) {
        ((ViewPager) callback).setCurrentItem(request.index);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onUnselected(PendingRequest request) {
    }
}
