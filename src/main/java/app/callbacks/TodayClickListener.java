/*
 * Click handler for the home screen's today button; it hands the tap to showAdWithFrequency with
 * tag "today", index 0 and flags true, true, false.
 */
package app.callbacks;

import android.view.View;

import com.app.wallpaper.greetings.Activity.Activity_Home;

public final class TodayClickListener implements View.OnClickListener {
    public final Activity_Home home;

    public TodayClickListener(Activity_Home activity_Home) {
        this.home = activity_Home;
    }

    @Override
    public final void onClick(View view) {
        this.home.adManager.showAdWithFrequency(0, "today", true, true, false);
    }
}
