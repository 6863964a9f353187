/*
 * Builds the about screen: it inflates a layout, fills text views with the version and with
 * connection and load-time figures read from shared AppConfig fields, and renders a bundled HTML
 * asset in a WebView. It also clears the shared ad-loaded flag and sets drawer ad visibility from
 * the alternate-network setting. The AdManager it creates is used here only to report a failed
 * asset read. onDestroyView destroys the WebView that onCreateView stored.
 */
package app.fragments;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;

import java.io.IOException;
import java.io.InputStream;

public final class AboutFragment extends Fragment {
    public WebView webView;
    public AdManager helper;

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cleared on every creation; CategoryFragment sets this same shared flag to true, so its
        // value depends on which screen was built last.
        AppConfig.adLoadedFlag = false;
        View inflate = layoutInflater.inflate(R.layout.about, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.text_version)).setText("Version " + AppConfig.versionName + AppConfig.serverMark + "GG".charAt(0));
        ((TextView) inflate.findViewById(R.id.text_copyright)).setText("-- Nimbus Studio --");
        setHasOptionsMenu(true);
        this.helper = new AdManager(getActivity());
        // Drawer ads are hidden exactly when the alternate network is off.
        NavigationDrawerMain.setAdsHidden(!AppConfig.useAlternateNetwork);
        TextView textView = (TextView) inflate.findViewById(R.id.text_conn0);
        TextView textView2 = (TextView) inflate.findViewById(R.id.text_conn1);
        TextView textView3 = (TextView) inflate.findViewById(R.id.text_conn2);
        textView.setText("[" + AppConfig.adStatusZ + "] ");
        textView2.setText(AppConfig.mainServerMark + Double.toString(AppConfig.firstLoadSeconds));
        textView3.setText(AppConfig.mirrorServerMark + Double.toString(AppConfig.retryLoadSeconds));
        this.webView = (WebView) inflate.findViewById(R.id.webView1);
        try {
            InputStream open = getActivity().getAssets().open("disclaimer.html");
            // The buffer is sized from available() and filled with a single read; new String then
            // decodes it with the platform default charset.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            this.webView.clearCache(true);
            // On API 24 and later the HTML goes through loadDataWithBaseURL with a null base URL;
            // older versions use loadData with the same MIME type and encoding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.webView.loadDataWithBaseURL(null, new String(bArr), "text/html;charset=UTF-8", "UTF-8", null);
            } else {
                this.webView.loadData(new String(bArr), "text/html;charset=UTF-8", "UTF-8");
            }
        } catch (IOException e) {
            // A failed read leaves the WebView empty; the error is printed and sent through the
            // helper, tagged with this screen and method.
            e.printStackTrace();
            this.helper.sendErrorReport("Fragment_About", "onCreateView", e.toString());
        }
        return inflate;
    }

    @Override // android.app.Fragment
    public final void onDestroyView() {
        // The field stays null if the view was never created, hence the check before destroy.
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
