// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the app-info component.
package analytics;

import app.analytics.AppServices;

import base.Component;

public class AppInfo extends Component {
    public String admobAppId;
    public String overrideId;

    public AppInfo(AppServices services, long appVersion) {
        this.services = services;
    }

    public String packageName() {
        return null;
    }

    public String gmpAppId() {
        return null;
    }

    public void checkInitialized() {
    }

    public void refresh() {
    }
}
