// Stand-in for the Google User Messaging Platform (UMP) SDK (not available here): consent is not required.
package com.google.android.ump;

/** Reports that no privacy-options form is required. */
public final class ConsentInformation {
    ConsentInformation() {
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // Always NOT_REQUIRED. UMP reports the status from the last consent update.
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
