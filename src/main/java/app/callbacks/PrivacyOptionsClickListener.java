/*
 * Settings-screen button handler. When the consent information reports that privacy options are
 * required, it opens the User Messaging Platform privacy options form and passes a ConsentCallback
 * of kind 1 for the result. Otherwise it writes a fixed notice into the consent text view in
 * black.
 */
package app.callbacks;

import android.view.View;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.ConsentCallback;
import com.app.wallpaper.greetings.Activity.Activity_Settings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class PrivacyOptionsClickListener implements View.OnClickListener {
    public final Activity_Settings settings;

    public PrivacyOptionsClickListener(Activity_Settings activity_Settings) {
        this.settings = activity_Settings;
    }

    @Override
    public final void onClick(View view) {
        Activity_Settings activity_Settings = this.settings;
        // Any status other than REQUIRED, including not required and unknown, takes the notice
        // path.
        if ((activity_Settings.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) != false) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity_Settings, new ConsentCallback(this, 1));
            return;
        }
        activity_Settings.consentAdTypeText.setText("You're not in Geography EEA");
        activity_Settings.consentAdTypeText.setTextColor(activity_Settings.getResources().getColor(R.color.black));
    }
}
