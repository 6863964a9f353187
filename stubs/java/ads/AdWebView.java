// Stand-in for a Google Mobile Ads SDK internal, not available here (its WebView).
package ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
