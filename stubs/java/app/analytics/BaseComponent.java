// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the component base.
package app.analytics;

public class BaseComponent {
    public final Object owner;

    public BaseComponent(AppServices services) {
        this.owner = services;
    }
}
