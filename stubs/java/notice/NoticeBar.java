// Stand-in for Material's Snackbar, which the app's inlined snackbar code names: a bar on the real Material bottom bar.
package notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Material adds the view to its parent, animates it and handles swipes; NoticeBarManager decides
 * when it shows and for how long.
 */
public class NoticeBar extends BaseTransientBottomBar<NoticeBar> {
    public static final int[] themeAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public int duration;

    public final NoticeCallback managerCallback = new NoticeCallback() {
        @Override
        public void show() {
            // Material shows the view directly here. This queues it again in Material's manager,
            // with no timeout.
            setDuration(LENGTH_INDEFINITE);
            NoticeBar.this.show();
        }

        @Override
        public void dismiss(int event) {
            dispatchDismiss(event);
        }
    };

    public NoticeBar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        view = (ViewGroup) getView();
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        addCallback(new BaseCallback<NoticeBar>() {
            @Override
            public void onDismissed(NoticeBar bar, int event) {
                NoticeBarManager.getInstance().onDismissed(managerCallback);
            }
        });
    }
}
