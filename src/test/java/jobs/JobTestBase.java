package jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.Activity_Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** Starts the backend stand-in, points the app at it and drives screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        AppConfig.primaryBaseUrl = AppConfig.secondaryBaseUrl = AppConfig.tertiaryBaseUrl = server.baseUrl();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper (and lets background loads finish) until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() >= end, ms + 1000);
    }

    /** Waits for the activity to start another one, then creates and shows that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, 10000);
        assertTrue("started " + started[0], started[0].getComponent() != null
                && expected.getName().equals(started[0].getComponent().getClassName()));
        return (T) Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Launches the app from its launcher activity and returns the home screen it opens. */
    protected Activity_Home launchHome() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        return next(splash, Activity_Home.class);
    }
}
