/*
 * Runs one of many unrelated deferred jobs. An integer code picks the job, and each branch casts
 * the single data object to the type it needs. The constructor pairs a code with its data, so a
 * mismatched pair fails with a ClassCastException only when run, not when built. Branches cover
 * slideshow auto-advance, wallpaper success dialogs, GIF frame drawing, a reference-queue cleanup
 * loop, expiry of a stored app set ID, consent-form timeout and requests, a background analytics
 * event, bottom sheet settling and a text field end-icon click. The slideshow and GIF branches
 * keep running by posting themselves again on a Handler.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.app.wallpaper.greetings.Fragment.NavigationDrawerFragment;
import app.wallpaper.gif.GifWallpaperEngine;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;

import app.analytics.AppLogger;
import app.analytics.AppPrefs;
import app.analytics.AppServices;
import app.analytics.BackgroundTransition;
import app.analytics.EventLogger;
import app.analytics.ScheduledTask;
import app.analytics.SessionTracker;
import appset.AppSetIdStore;
import app.consent.ConsentError;
import app.consent.ConsentFormLoader;
import app.consent.ConsentRequestRunner;
import app.consent.FormLoadCallback;
import app.engine.ResourceCleaner;
import app.engine.ResourceReference;
import app.wall4k.Wallpaper4KSetListener;

public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Object handed to the selected branch; its runtime type must match what that branch casts to.
     */
    public final Object taskData;
    /**
     * Branch selector: 0 to 13 pick explicit cases, and any other value falls to the default
     * end-icon click.
     */
    public final int taskType;

    public BackgroundTaskRunnable(Object taskData, int taskType) {
        this.taskType = taskType;
        this.taskData = taskData;
    }

    /**
     * Shortcut for the app set ID expiry check; it fixes the code at 8.
     */
    public BackgroundTaskRunnable(AppSetIdStore store) {
        taskType = 8;
        taskData = store;
    }

    @Override public final void run() {
        switch (taskType) {
            case 0:
                SlideImageActivity slideImageActivity = (SlideImageActivity) taskData;
                // A fresh tick is scheduled 5 seconds out before moving, so the slideshow keeps
                // going until the last image cancels it. With imageCount 5, showing index 3 gives
                // currentPosition 4 and the pager moves on. Showing index 4 gives 5, which equals
                // the count, so the pending tick is removed, the play icon returns and auto play
                // is flagged off.
                slideImageActivity.autoPlayRunnable = new BackgroundTaskRunnable(slideImageActivity, 0);
                slideImageActivity.autoPlayHandler.postDelayed(slideImageActivity.autoPlayRunnable, 5000L);
                slideImageActivity.currentPosition = slideImageActivity.viewPager.getCurrentItem() + 1;
                if (slideImageActivity.currentPosition == slideImageActivity.imageCount) {
                    slideImageActivity.autoPlayHandler.removeCallbacks(slideImageActivity.autoPlayRunnable);
                    slideImageActivity.appHelper.showSnackbar(slideImageActivity.coordinatorLayout, "Last Image Auto Play Stoped");
                    slideImageActivity.menu.findItem(R.id.menu_play).setIcon(R.drawable.ic_play);
                    slideImageActivity.isAutoPlaying = false;
                    slideImageActivity.refreshState();
                }

                slideImageActivity.viewPager.setCurrentItem(slideImageActivity.currentPosition);
                break;
            case 1:
                ((NavigationDrawerFragment) taskData).drawerToggle.syncState();
                break;
            // Cases 2 to 4 differ only in their message: each closes the progress dialog if it is
            // still up, then shows a success alert for a whole, home-screen or lock-screen
            // wallpaper set.
            case 2:
                Wallpaper4KSetListener listener = (Wallpaper4KSetListener) taskData;
                if (listener.activity.progressDialog.isShowing()) {
                    listener.activity.progressDialog.dismiss();
                }

                listener.activity.helper.showAlertDialog("Congratulation!", "Wallpaper was Set Successfully", false);
                break;
            case 3:
                listener = (Wallpaper4KSetListener) taskData;
                if (listener.activity.progressDialog.isShowing()) {
                    listener.activity.progressDialog.dismiss();
                }

                listener.activity.helper.showAlertDialog("Congratulation!", "Wallpaper was Set to Home Screen Successfully", false);
                break;
            case 4:
                listener = (Wallpaper4KSetListener) taskData;
                if (listener.activity.progressDialog.isShowing()) {
                    listener.activity.progressDialog.dismiss();
                }

                listener.activity.helper.showAlertDialog("Congratulation!", "Wallpaper was set to Lock Screen Successfully", false);
                break;
            case 5:
                GifWallpaperEngine gwe = (GifWallpaperEngine) taskData;
                // A frame is drawn only while the engine is visible; when it is hidden nothing is
                // reposted, so drawing stops.
                if (gwe.visible) {
                    Canvas canvas = gwe.surfaceHolder.lockCanvas();
                    canvas.save();
                    canvas.scale(gwe.scale, gwe.scale);
                    gwe.movie.draw(canvas, gwe.x, gwe.y);
                    canvas.restore();
                    gwe.surfaceHolder.unlockCanvasAndPost(canvas);

                    // Frame time is wall-clock time modulo the movie duration, so playback loops:
                    // at 10,000,700 ms with a 1500 ms movie the time set is 200 ms. It is set
                    // after drawing, so it applies to the next frame.
                    gwe.movie.setTime((int) (System.currentTimeMillis() % gwe.movie.duration()));
                    // Removing before posting leaves a single pending draw from this path, and the
                    // zero delay redraws as soon as the queue allows.
                    gwe.handler.removeCallbacks(gwe.drawRunnable);
                    gwe.handler.postDelayed(gwe.drawRunnable, 0);
                }
                break;
            case 6:
                com.bumptech.glide.r_2 manager = (com.bumptech.glide.r_2) taskData;
                manager.d.j(manager);
                break;
            case 7:
                ResourceCleaner cleaner = (ResourceCleaner) taskData;
                // Runs until the thread is interrupted, so this must run on a dedicated thread.
                while (true) {
                    try {
                        // Each object taken from referenceQueue is cast to ResourceReference and
                        // handed to cleanup.
                        cleaner.cleanup((ResourceReference) cleaner.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag before returning lets code higher on this
                        // thread see that it was interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 8:
                AppSetIdStore store = (AppSetIdStore) taskData;
                // A missing last-used time reads as -1, which leaves expirationTime at -1, so
                // nothing is cleared.
                long lastUsedTime = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                long expirationTime;
                if (lastUsedTime != -1L) {
                    // Expiry is 390 days after last use: 86,400,000 ms per day times 390 gives
                    // 33,696,000,000 ms. The L suffix keeps this in long arithmetic, because the
                    // product is far beyond int range.
                    expirationTime = lastUsedTime + 86400000L * 390;
                } else {
                    expirationTime = -1L;
                }

                // Once past expiry, the ID and its timestamp are each removed with commit, which
                // writes synchronously and returns false on failure. A failure is only logged, so
                // the second removal is still tried.
                if (expirationTime != -1L && System.currentTimeMillis() > expirationTime) {
                    Context context = store.context;
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String appName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", (appName.length() != 0 ? "Failed to clear app set ID generated for App " : new String("Failed to clear app set ID generated for App ")).concat(String.valueOf(appName)));
                    }

                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String appName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", (appName.length() != 0 ? "Failed to clear app set ID last used time for App " : new String("Failed to clear app set ID last used time for App ")).concat(String.valueOf(appName)));
                    }

                    return;
                }
                break;
            case 9:
                ConsentError error = new ConsentError(4, "Web view timed out.");
                // Taking the callback with getAndSet(null) leaves null behind, so this timeout
                // reports failure only if no other path has already taken the callback.
                FormLoadCallback callback = (FormLoadCallback) ((ConsentFormLoader) taskData).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onConsentFormLoadFailure(error.toFormError());
                }
                break;
            case 10:
                ConsentRequestRunner consentManager = (ConsentRequestRunner) taskData;
                consentManager.execute();
                break;
            case 11:
                ConsentInformation.OnConsentInfoUpdateSuccessListener consentInfoUpdateSuccessListener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) taskData;
                consentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
                break;
            // Marks the prefs as in background. If the services' config reports not enabled, it
            // cancels the pending engagement task and records engagement for
            // transition.elapsedTime. It then logs an "_ab" event with origin "auto", an empty
            // bundle and the transition timestamp.
            case 12:
                BackgroundTransition transition = (BackgroundTransition) taskData;
                m3_2 lifecycle = transition.lifecycle;
                ((SessionTracker) lifecycle.c_2).checkWorker();
                AppLogger logger = ((AppServices) ((SessionTracker) lifecycle.c_2).services).logger;
                AppServices.requireLogger(logger);
                logger.verbose.log("Application going to the background");
                AppPrefs prefs = ((AppServices) ((SessionTracker) lifecycle.c_2).services).prefs;
                AppServices.requirePrefs(prefs);
                prefs.inBackground.set(true);
                Bundle bundle = new Bundle();
                if (!((AppServices) ((SessionTracker) lifecycle.c_2).services).config.isEnabled()) {
                    ((ScheduledTask) ((SessionTracker) lifecycle.c_2).engagement.pendingTask).cancel();
                    ((SessionTracker) lifecycle.c_2).engagement.recordEngagement(transition.elapsedTime, false, false);
                }
                EventLogger eventLogger = ((AppServices) ((SessionTracker) lifecycle.c_2).services).eventLogger;
                AppServices.requireEventLogger(eventLogger);
                eventLogger.logEvent(transition.timestamp, bundle, "auto", "_ab");
                break;
            // settler.c is reset to false first, and the bottom sheet is the behavior held in
            // settler.b. While continueSettling(true) still reports motion, settler.a receives
            // settler.d. Once the drag helper is missing or finished, a sheet still in state 2
            // (STATE_SETTLING) is given settler.d through setStateInternal.
            case 13:
                com.google.android.gms.common.api.internal.k_2 settler = (com.google.android.gms.common.api.internal.k_2) taskData;
                settler.c = false;
                ViewDragHelper viewDragHelper = BottomSheetAccess.dragHelper((BottomSheetBehavior) settler.b);
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.b;
                    if (bottomSheetBehavior.getState() == 2) {
                        BottomSheetAccess.setStateInternal(bottomSheetBehavior, settler.d);
                    }
                } else {
                    settler.a(settler.d);
                }
                break;
            // Any code outside 0 to 13 clicks the layout's end icon. jumpDrawablesToCurrentState
            // then skips the pressed-state animation so no ripple lingers.
            default:
                TextInputLayout textInputLayout = (TextInputLayout) taskData;
                View editText = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                editText.performClick();
                editText.jumpDrawablesToCurrentState();
        }

    }
}
