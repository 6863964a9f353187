// Stand-in for Material's SnackbarManager record, which the app's inlined snackbar code names: one queued bar and its duration.
package notice;

import java.lang.ref.WeakReference;

public class NoticeRecord {
    public final WeakReference<NoticeCallback> callback;
    public int duration;

    public NoticeRecord(int duration, NoticeCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
