/*
 * Runs the app's first screens under Robolectric against a local BackendServer and records what a
 * user would see. All three base URLs point at that server. The test builds the manifest's
 * launcher activity and idles the main looper until it starts another activity, for up to 20
 * seconds. It builds that next activity, idles a further 3 seconds, prints every visible text in
 * its view tree and draws its decor view into a PNG. The server is stopped in finally, even when a
 * step throws.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the app as the README says: the backend stand-in on 127.0.0.1, the launcher activity the
 * manifest names, the looper run until the next screen shows; prints that screen and writes a PNG
 * of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        // The URL is read back from the running server, so every base the app may use reaches it.
        AppConfig.primaryBaseUrl = AppConfig.secondaryBaseUrl = AppConfig.tertiaryBaseUrl = server.baseUrl();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // setup() carries the activity through create, start and resume, so its layout exists
            // and it is visible.
            Activity first = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Intent next = null;
            // Each pass idles the main looper, then checks for a started activity; the 20 ms
            // sleeps give background threads time to post their results. If nothing starts within
            // 20 seconds, the launcher itself is reported.
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                next = Shadows.shadowOf(first).getNextStartedActivity();
            }
            Activity screen = first;
            if (next != null) {
                // Built from the started intent itself, so the new screen gets the same extras the
                // app passed.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Pictures load in the background; let them arrive.
                for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title: " + screen.getTitle());
            printTexts(screen.getWindow().getDecorView());
            View root = screen.getWindow().getDecorView();
            // setup() made the decor view visible and laid out; a zero width or height here would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            // The relative path resolves against the working directory, and mkdirs creates target/
            // if it is missing.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
