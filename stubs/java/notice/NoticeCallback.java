// Stand-in for Material's SnackbarManager.Callback, which the app's inlined snackbar code names: shows or dismisses one bar.
package notice;

public interface NoticeCallback {
    void show();

    void dismiss(int event);
}
