// Stand-in for Material's SnackbarManager, which the app's inlined snackbar code names: one bar shows at a time, the next waits.
package notice;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Keeps the current and next bar. A negative duration shows the bar until it is dismissed, zero
 * for 2750 ms, any other value for that many milliseconds.
 */
public class NoticeBarManager {
    private static NoticeBarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NoticeRecord currentRecord;
    public NoticeRecord nextRecord;

    public static synchronized NoticeBarManager getInstance() {
        if (instance == null) {
            instance = new NoticeBarManager();
        }
        return instance;
    }

    public boolean isCurrent(NoticeCallback callback) {
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    public void scheduleTimeout(NoticeRecord record) {
        // Any negative duration never times out here. Material times out LENGTH_SHORT (-1) after
        // 1500 ms, and only LENGTH_INDEFINITE stays.
        if (record.duration < 0) {
            return;
        }
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (record == currentRecord || record == nextRecord) {
                    cancelRecord(record, 2);
                }
            }
        }, record, SystemClock.uptimeMillis() + (record.duration > 0 ? record.duration : 2750));
    }

    /** Asks the record's bar to hide; the bar then reports back through onDismissed. */
    public boolean cancelRecord(NoticeRecord record, int event) {
        NoticeCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        NoticeCallback callback = currentRecord.callback.get();
        if (callback == null) {
            currentRecord = null;
            return;
        }
        callback.show();
        scheduleTimeout(currentRecord);
    }

    public void onDismissed(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNext();
            }
        }
    }
}
