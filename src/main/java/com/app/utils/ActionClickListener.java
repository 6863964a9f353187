/*
 * Dispatches a click on one of four actions chosen by kind, with two untyped arguments whose types
 * depend on that kind. Kind 0 closes a dialog. Kind 1 opens a ShareInfo url using the AdManager's
 * context. Kind 2 passes a drawer item's position to the adapter's listener. Any other kind opens
 * the app's store page, records that rating was clicked, and dismisses RateDialog.dialog.
 */
package com.app.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.AngleApp.GoodMorningNightLove.R;
import com.safedk.android.utils.Logger;

import drawer.DrawerAdapter;
import drawer.DrawerItemListener;
import drawer.ItemView;
import model.ShareInfo;
import rating.RateDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 1 this holds an AdManager, for kind 2 a DrawerAdapter, and for the rate action a
     * SharedPreferences.Editor that may be null.
     */
    public final Object firstArg;
    /**
     * For kind 0 this holds an AlertDialog, for kind 1 a ShareInfo, for kind 2 an ItemView, and
     * for the rate action a Context.
     */
    public final Object secondArg;

    public ActionClickListener(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds the rate action (kind 3): the editor goes in firstArg and the context in secondArg,
     * the order the default case casts them back in.
     */
    public ActionClickListener(Context context, SharedPreferences.Editor editor) {
        this.kind = 3;
        this.secondArg = context;
        this.firstArg = editor;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object first = firstArg;
        Object second = secondArg;
        switch (kind) {
            case 0:
                ((AlertDialog) second).dismiss();
                return;
            case 1:
                Context context = ((AdManager) first).context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((ShareInfo) second).url));
                startActivityLogged(context, intent);
                return;
            case 2:
                DrawerItemListener drawerItemListener = ((DrawerAdapter) first).listener;
                // With no listener set on the adapter, the click does nothing.
                if (drawerItemListener != null) {
                    drawerItemListener.onNavigationDrawerItemSelected(((ItemView) second).getPosition());
                    return;
                }
                return;
            default:
                Context rateContext = (Context) second;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) first;
                Dialog dialog = RateDialog.dialog;
                // The package name is passed as the format argument to the appirator_market_url
                // string resource.
                startActivityLogged(rateContext, new Intent("android.intent.action.VIEW", Uri.parse(String.format(rateContext.getString(R.string.appirator_market_url), rateContext.getPackageName()))));
                // A null editor skips saving the flag, but the store still opens and the dialog
                // still closes; commit writes synchronously.
                if (editor != null) {
                    editor.putBoolean("rateclicked", true);
                    editor.commit();
                }
                RateDialog.dialog.dismiss();
                return;
        }
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; a null intent is
     * silently ignored.
     */
    public static void startActivityLogged(Context context, Intent o) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(o == null) {
            return;
        }
        context.startActivity(o);
    }
}
