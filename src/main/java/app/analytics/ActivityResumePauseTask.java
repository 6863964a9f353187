/*
 * Runs one activity lifecycle event on the analytics worker thread; eventType picks the branch and
 * timestamp carries the event time. A resume logs the time and may restart the engagement tracker
 * from that time. It then removes any pause check still pending, clears the backgrounded
 * preference and, when the services are enabled, records the current wall-clock time in the
 * session tracker. A pause logs the time and posts a PauseCheckTask to run 2000 ms later, holding
 * it in the pause handler so a resume within that window can remove it first.
 */
package app.analytics;

import com.google.android.gms.internal.ads.i4;
import com.google.android.gms.internal.measurement.m3_2;

import common.SessionTracker;

public final class ActivityResumePauseTask implements Runnable {
    /**
     * 0 selects resume handling; every other value takes the pause branch.
     */
    public final int eventType;
    public final AnalyticsComponent owner;

    public ActivityResumePauseTask(AnalyticsComponent owner, long timestamp, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    public final long timestamp;


    @Override
    public final void run() {
        int i = this.eventType;
        long j = this.timestamp;
        AnalyticsComponent analyticsComponent = this.owner;
        switch (i) {
            case 0:
                analyticsComponent.checkWorkerThread();
                analyticsComponent.checkReady();
                AppLogger C = ((AppServices) analyticsComponent.owner).logger;
                AppServices.ensureInitialized(C);
                C.verbose.log(Long.valueOf(j), "Activity resumed, time");
                startTracking: {
                    // The tracker is reset when the config flag is set, or else only when the
                    // backgrounded preference reads true; the break skips the reset otherwise.
                    if (!((AppServices) analyticsComponent.owner).config.isFlagSet()) {
                        PreferenceStore prefs = ((AppServices) analyticsComponent.owner).preferences;
                        AppServices.ensureAvailable(prefs);
                        if (!prefs.backgroundedPref.getValue()) {
                            break startTracking;
                        }
                    }
                    i4 tracker = analyticsComponent.engagementTracker;
                    ((AnalyticsComponent) tracker.f).checkWorkerThread();
                    ((ScheduledTask) tracker.d).cancel();
                    // Both b and c take the resume timestamp after the tracker's scheduled task is
                    // cancelled.
                    tracker.b = j;
                    tracker.c = j;
                }
                m3_2 pauseHandler = analyticsComponent.pauseHandler;
                ((AnalyticsComponent) pauseHandler.c_2).checkWorkerThread();
                PauseCheckTask pendingCheck = (PauseCheckTask) pauseHandler.b;
                // Null means no check is held; otherwise it is removed from the handler so it
                // cannot fire after this resume.
                if (pendingCheck != null) {
                    ((AnalyticsComponent) pauseHandler.c_2).handler.removeCallbacks(pendingCheck);
                }
                PreferenceStore handlerPrefs = ((AppServices) ((AnalyticsComponent) pauseHandler.c_2).owner).preferences;
                AppServices.ensureAvailable(handlerPrefs);
                handlerPrefs.backgroundedPref.setValue(false);
                SessionTracker sessionTracker = analyticsComponent.sessionTracker;
                ((AnalyticsComponent) sessionTracker.component).checkWorkerThread();
                if (((AppServices) ((AnalyticsComponent) sessionTracker.component).owner).isEnabled()) {
                    ((AppServices) ((AnalyticsComponent) sessionTracker.component).owner).clock.getClass();
                    sessionTracker.recordTime(System.currentTimeMillis(), false);
                    return;
                }
                return;
            default:
                analyticsComponent.checkWorkerThread();
                analyticsComponent.checkReady();
                AppLogger C2 = ((AppServices) analyticsComponent.owner).logger;
                AppServices.ensureInitialized(C2);
                C2.verbose.log(Long.valueOf(j), "Activity paused, time");
                m3_2 pauseScheduler = analyticsComponent.pauseHandler;
                ((AppServices) ((AnalyticsComponent) pauseScheduler.c_2).owner).clock.getClass();
                // The task gets both the current wall-clock time and the event timestamp; a resume
                // arriving less than 2000 ms after this pause removes the task before it runs.
                PauseCheckTask pauseCheck = new PauseCheckTask(pauseScheduler, System.currentTimeMillis(), j);
                pauseScheduler.b = pauseCheck;
                ((AnalyticsComponent) pauseScheduler.c_2).handler.postDelayed(pauseCheck, 2000L);
                // With the config flag set, a pause also cancels the engagement tracker's
                // scheduled task.
                if (((AppServices) analyticsComponent.owner).config.isFlagSet()) {
                    ((ScheduledTask) analyticsComponent.engagementTracker.d).cancel();
                    return;
                }
                return;
        }
    }
}
