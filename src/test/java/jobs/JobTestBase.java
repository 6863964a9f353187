package jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.AngleApp.GoodMorningNightLove.R;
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
        // Each test gets its own backend. All three base URLs point at it, so no fallback host
        // reaches anything else.
        server = BackendServer.start(0);
        AppConfig.primaryBaseUrl = AppConfig.secondaryBaseUrl = AppConfig.tertiaryBaseUrl = server.baseUrl();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper (and lets background loads finish) until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, because background loads run on real threads outside
        // the looper.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // The check runs before each idle, so a condition that never holds fails the test
            // instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives worker threads time to finish and post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more pass runs whatever the last background result posted, so the caller sees a
        // settled UI.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The timeout is a second longer than the wait, so the clock condition always comes true
        // first.
        idleUntil(() -> System.currentTimeMillis() >= end, ms + 1000);
    }

    /** Waits for the activity to start another one, then creates and shows that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A one-slot array lets the lambda hand back the intent. getNextStartedActivity removes it
        // from the queue, so it can be read only once.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, 10000);
        assertTrue("started " + started[0], started[0].getComponent() != null
                && expected.getName().equals(started[0].getComponent().getClassName()));
        // The new screen is built from the exact intent that was started, so it gets the same
        // extras the app passed.
        return (T) Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Launches the app from its launcher activity and returns the home screen it opens. */
    protected Activity_Home launchHome() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        return next(splash, Activity_Home.class);
    }

    /**
     * Runs the action with System.exit trapped and waits until the app asks to exit; returns the
     * status it asked for (the process carries on).
     */
    protected static int exitStatusOf(Runnable action) {
        Integer[] status = new Integer[1];
        // Every other permission check is allowed. Otherwise setSecurityManager(null) in the
        // finally block would itself be refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            long end = System.currentTimeMillis() + 10000;
            // The first pass runs the action. Later passes idle in 20 ms steps until an exit is
            // requested or 10 s pass.
            for (Runnable step = action; status[0] == null && System.currentTimeMillis() < end; step = () -> idleFor(20)) {
                try {
                    step.run();
                } catch (SecurityException e) {
                    // the exit, trapped
                }
            }
            assertTrue("no exit", status[0] != null);
            return status[0];
        } finally {
            // The trap is removed even when the assertion fails, so later tests can exit normally.
            System.setSecurityManager(null);
        }
    }

    /** Restarts the backend on a copy of its data with one file edited, and points the app at it. */
    protected void restartBackendWith(String file, java.util.function.UnaryOperator<String> edit) throws java.io.IOException {
        // The running server is stopped before the new one starts on the copied data.
        server.stop();
        java.nio.file.Path from = java.nio.file.Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("backend");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from)) {
            // Files.walk lists each directory before its contents, so every folder is copied
            // before any file inside it. The start directory itself is skipped because it already
            // exists.
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                if (!f.equals(from)) {
                    // Resolving the relative path as a string avoids mixing Path objects from
                    // different file systems.
                    java.nio.file.Files.copy(f, data.resolve(from.relativize(f).toString()));
                }
            }
        }
        java.nio.file.Path edited = data.resolve(file);
        java.nio.file.Files.writeString(edited, edit.apply(java.nio.file.Files.readString(edited)));
        // The property is changed only while the server starts, then restored, so later tests use
        // the default data again.
        String old = System.setProperty("backend.data", data.toString());
        try {
            server = BackendServer.start(0);
        } finally {
            if (old == null) {
                System.clearProperty("backend.data");
            } else {
                System.setProperty("backend.data", old);
            }
        }
        // The restarted server can have a new base URL, so the app is pointed at it again.
        AppConfig.primaryBaseUrl = AppConfig.secondaryBaseUrl = AppConfig.tertiaryBaseUrl = server.baseUrl();
    }

    /** Asserts the VIP reward dialog shows and nothing opened yet, then taps its reward button. */
    protected static void tapVipReward(Activity from) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // peekNextStartedActivity leaves the queue untouched, so a following next() still sees the
        // screen the reward opens.
        assertTrue(dialog.isShowing() && Shadows.shadowOf(from).peekNextStartedActivity() == null);
        dialog.findViewById(R.id.dialog_button).performClick();
    }

    /**
     * Launches home, taps view tapId of item i in the row under the title and returns the screen
     * that opens. Home is paused and stopped under it as on a device (its image loads pause then;
     * a text card's load would reset the shared list the new screen pages through).
     */
    protected <T extends Activity> T openFromHome(String title, int i, int tapId, Class<T> expected) {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null, 10000);
        org.robolectric.android.controller.ActivityController<Activity_Home> controller =
                Robolectric.buildActivity(Activity_Home.class, started[0]).setup();
        Activity_Home home = controller.get();
        // The loop stops one short of the last child, so the row after a matching title always
        // exists.
        for (int r = 0; r < home.sectionLayout.getChildCount() - 1; r++) {
            android.view.View v = home.sectionLayout.getChildAt(r);
            if (v instanceof android.widget.TextView && title.contentEquals(((android.widget.TextView) v).getText())) {
                androidx.recyclerview.widget.RecyclerView row = (androidx.recyclerview.widget.RecyclerView) home.sectionLayout.getChildAt(r + 1);
                // Waits until the row has bound item i. Before that, no view holder exists to tap.
                idleUntil(() -> row.findViewHolderForAdapterPosition(i) != null, 10000);
                row.findViewHolderForAdapterPosition(i).itemView.findViewById(tapId).performClick();
            }
        }
        // Pause and stop come after the tap and before the next screen is read, matching the order
        // on a device.
        controller.pause().stop();
        return next(home, expected);
    }
}
