// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the component base.
package base;

public class Component {
    public Object services;
    public boolean initialized;

    public void register() {
    }

    public void initialize() {
    }
}
