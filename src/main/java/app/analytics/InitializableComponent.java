/*
 * Base for components counted by AppServices: each construction increments initStarted, and
 * initialize increments initCompleted and sets initialized only when canInitialize returns false.
 * When canInitialize returns true, initialize returns with no change and may be called again; once
 * initialized, another call throws IllegalStateException, and checkInitialized throws until then.
 */
package app.analytics;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AppServices appServices) {
        super(appServices);
        ((AppServices) this.owner).initStarted++;
    }

    public final void initialize() {
        boolean alreadyInitialized = this.initialized;
        if (!alreadyInitialized) {
            AppServices services = (AppServices) this.owner;
            if (!canInitialize()) {
                services.initCompleted.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean canInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
