/*
 * Routes one shared click listener to one of several actions, picked by kind at construction.
 * target holds the object that action needs and is cast to the matching type. The actions are an
 * exit flow for an AdManager, cancelling a Dialog, a native-ad view call, a date picker action,
 * clearing a search field, running a search action, or toggling a password field's visibility. A
 * target of the wrong type for its kind fails with ClassCastException on click.
 */
package com.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.SwitchRunnable;

import com.app.wallpaper.greetings.Activity.MyApplication;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import textfield.PasswordToggle;
import textfield.SearchAction;
import textfield.SearchFieldHelper;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdManager adManager = (AdManager) this.target;
                Context context = adManager.context;
                // The exit flow runs only when the AdManager's context is an Activity; with any
                // other context the click does nothing.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    MyApplication application = (MyApplication) activity.getApplication();
                    ExitActivityHolder exitHolder = new ExitActivityHolder(activity);
                    // The divisor is 1024 × 1024. A max-memory value of 268435456 gives 256.0,
                    // which is above 200, so SwitchRunnable runs on a new thread. A value giving
                    // 192.0 finishes the activity and ends the process at once.
                    double maxHeap = application.getMaxMemory() / 1048576.0d;
                    if (maxHeap > 200.0d) {
                        new Thread(new SwitchRunnable(0, application, exitHolder)).start();
                    } else {
                        activity.finish();
                        System.exit(0);
                    }
                }
                break;
            case 1:
                ((Dialog) this.target).cancel();
                break;
            case 2:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                break;
            case 3:
                com.google.android.material.datepicker.q_2 picker = (com.google.android.material.datepicker.q_2) this.target;
                int i = com.google.android.material.datepicker.q_2.A;
                picker.d();
                throw null;
            case 4:
                SearchFieldHelper helper = (SearchFieldHelper) this.target;
                EditText editText = helper.editText;
                // With no EditText nothing happens. A null Editable skips the clear, but the state
                // is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    helper.refreshState();
                }
                break;
            case 5:
                ((SearchAction) this.target).perform();
                break;
            default:
                // Every kind not matched above ends up here. The field toggles between masked and
                // plain text: a PasswordTransformationMethod is removed, and anything else,
                // including none, is replaced by one.
                PasswordToggle toggle = (PasswordToggle) this.target;
                TextView textView = toggle.textField;
                if (textView != null) {
                    // The cursor end is saved first because changing the transformation method can
                    // move the selection, and it is put back afterwards. A value below zero means
                    // there is no selection, so nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggle.textField;
                    boolean isPasswordVisible = (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod));
                    if (isPasswordVisible) {
                        toggle.textField.setTransformationMethod(null);
                    } else {
                        toggle.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.textField.setSelection(selectionEnd);
                    }
                    toggle.refreshState();
                }
                break;
        }
    }

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
