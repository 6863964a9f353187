/*
 * Runs one session setting for a SessionManager, chosen by eventType. Type 0 stores timeoutMillis
 * in the session timeout preference and logs it at debug level. Any other type passes
 * timeoutMillis to updateSession with true, then asks the remote service to fetch a value into a
 * new AtomicReference.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final int eventType;
    public final SessionManager owner;
    public SessionTimeoutTask(SessionManager sessionManager, long duration, int i) {
        this.eventType = i;
        this.owner = sessionManager;
        this.timeoutMillis = duration;
    }

    public final long timeoutMillis;


    @Override
    public final void run() {
        long j=this.timeoutMillis;
        switch (this.eventType) {
            case 0 :
                PreferenceStore prefs = ((AppServices) this.owner.owner).preferences;
                AppServices.ensureAvailable(prefs);
                long value = j;
                // The raw millisecond count is stored, for example 1800000 for thirty minutes.
                prefs.sessionTimeoutPref.set(value);
                AppLogger C = ((AppServices) this.owner.owner).logger;
                AppServices.ensureInitialized(C);
                Long value2 = Long.valueOf(j);
                C.debug.log(value2, "Session timeout duration set");
                return;
            default:
            SessionManager sessionManager = this.owner;
            long j2 = this.timeoutMillis;
            sessionManager.updateSession(j2, true);
            AtomicReference atomicReference = new AtomicReference();
            ((AppServices) sessionManager.owner).getRemoteService().fetchValue(atomicReference);
            return;
        }
    }
}
