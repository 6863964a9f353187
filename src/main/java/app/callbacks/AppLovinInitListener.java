package app.callbacks;

import com.app.wallpaper.greetings.Activity.Activity_Splash;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Called when the AppLovin SDK is ready; the MAX ads load on their own later.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    /**
     * The activity is not kept, and nothing runs when the SDK is ready.
     */
    public AppLovinInitListener(Activity_Splash activity) {
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
