/*
 * Robolectric tests that drive the gallery's navigation drawer as a user would. openGallery taps
 * home's gallery button, waits for the started intent and builds NavigationDrawerMain from it.
 * tapRow opens the drawer with the toolbar's button, lets it settle, and lays out the drawer list
 * so row views exist. It then clicks the row and returns the container's fragment once the drawer
 * has closed. The tests check where each row index leads: 0 Recent, 1 Category, 2 Settings, 3
 * Privacy, 4 About, 5 Favorite, 6 the rate dialog. They also check the About and Privacy texts
 * against bundled assets, the kept row after recreation, and the rate dialog's buttons with the
 * preferences each stores.
 */
package jobs;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.Activity_Privacy;
import com.app.wallpaper.greetings.Activity.Activity_Settings;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Fragment.NavigationDrawerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import app.fragments.AboutFragment;
import app.fragments.CategoryFragment;
import app.fragments.FavoriteFragment;
import app.fragments.LatestFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's rows, as a user taps them from the home screen's gallery button. */
public class DrawerJobTest extends JobTestBase {

    /** Home, then the gallery button: the drawer screen, with its controller for recreation. */
    static ActivityController<NavigationDrawerMain> openGallery(Activity_Home home) {
        home.findViewById(R.id.btn_gallery).performClick();
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local variable, so the intent is caught in a one-slot array;
        // the wait stops at the first started activity.
        idleUntil(() -> (started[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null, 10000);
        assertEquals(NavigationDrawerMain.class.getName(), started[0].getComponent().getClassName());
        // The controller is returned, not just the activity, so a test can call recreate on it.
        ActivityController<NavigationDrawerMain> c = Robolectric.buildActivity(NavigationDrawerMain.class, started[0]).setup();
        idleFor(100);
        return c;
    }

    static NavigationDrawerFragment drawer(NavigationDrawerMain main) {
        // The drawer is a framework Fragment found through getFragmentManager, not an androidx
        // one.
        return (NavigationDrawerFragment) main.getFragmentManager().findFragmentById(R.id.navigation_drawer);
    }

    /** Lets the drawer slide to its end, as the clock runs and the screen draws. */
    private static void settle(NavigationDrawerMain main) {
        // Advancing the looper clock a second lets the drawer animation run out, and computeScroll
        // applies its final position.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        idleFor(100);
    }

    /** Opens the drawer by the toolbar's button and taps its row; returns the fragment then shown. */
    static Fragment tapRow(NavigationDrawerMain main, int row) {
        Toolbar bar = main.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked; the navigation button that opens the drawer
        // is one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        settle(main);
        // Fails here if the toolbar click did not open the drawer, before any row is looked up.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        NavigationDrawerFragment drawer = drawer(main);
        // A RecyclerView creates no row views until measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        drawer.drawerList.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drawer.drawerList.layout(0, 0, 800, 2000);
        drawer.drawerList.findViewHolderForAdapterPosition(row).itemView.performClick();
        settle(main);
        // isDrawerVisible is false only once the drawer is fully off screen, not while it is still
        // closing.
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.START));
        // Rows that start an activity leave the previous fragment here; callers of those rows
        // ignore the result.
        return main.getFragmentManager().findFragmentById(R.id.container);
    }

    private static String asset(String name) throws Exception {
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(name)) {
            // The "\\A" delimiter reads the whole stream as one token; an empty asset would make
            // next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void drawerRowsOpenTheirScreensAndTheRowSurvivesRecreation() throws Exception {
        ActivityController<NavigationDrawerMain> c = openGallery(launchHome());
        NavigationDrawerMain main = c.get();
        // The drawer opens on Category.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment);
        assertEquals("Recent", ((TextView) drawer(main).drawerList.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertTrue(tapRow(main, 0) instanceof LatestFragment);
        assertTrue(tapRow(main, 1) instanceof CategoryFragment);
        // With no favourites, Favorite shows its empty text.
        FavoriteFragment favorites = (FavoriteFragment) tapRow(main, 5);
        // The empty text shows because a fresh test starts with no stored favourites.
        assertEquals(View.VISIBLE, favorites.emptyView.getVisibility());
        assertEquals("No favorites yet", favorites.emptyView.getText().toString());

        Fragment about = tapRow(main, 4);
        assertTrue(about instanceof AboutFragment);
        View v = about.getView();
        // Only the leading text of these fields is fixed, so the rest may vary.
        assertTrue(((TextView) v.findViewById(R.id.text_version)).getText().toString().startsWith("Version 1.0"));
        assertFalse(((TextView) v.findViewById(R.id.text_copyright)).getText().toString().isEmpty());
        assertTrue(((TextView) v.findViewById(R.id.text_conn0)).getText().toString().startsWith("["));
        assertTrue(((TextView) v.findViewById(R.id.text_conn1)).getText().toString().startsWith("a"));
        assertTrue(((TextView) v.findViewById(R.id.text_conn2)).getText().toString().startsWith("b"));
        WebView web = v.findViewById(R.id.webView1);
        // The exact HTML passed to loadDataWithBaseURL must equal the bundled asset text.
        assertEquals(asset("disclaimer.html"), Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data);

        // The About row stays selected when the screen is recreated.
        c.recreate();
        // After recreate, the rebuilt activity restores row 4 and shows About again.
        idleFor(100);
        main = c.get();
        assertEquals(4, drawer(main).currentPosition);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment);
    }

    @Test
    public void settingsAndPrivacyOpenFromTheDrawer() throws Exception {
        NavigationDrawerMain main = openGallery(launchHome()).get();
        // Row 3 starts an activity rather than swapping a fragment, so tapRow's result is not
        // used.
        tapRow(main, 3);
        Activity_Privacy privacy = next(main, Activity_Privacy.class);
        assertEquals(asset("privacy.html"), Shadows.shadowOf(privacy.webView).getLastLoadDataWithBaseURL().data);

        tapRow(main, 2);
        Activity_Settings settings = next(main, Activity_Settings.class);
        settings.findViewById(R.id.ll_consent).performClick();
        idleFor(50);
        // The consent row shows this text when the location is outside the EEA.
        assertEquals("You're not in Geography EEA", settings.consentAdTypeText.getText().toString());
        // performClick returns true only when a click listener ran, so both debugger rows must
        // have one.
        assertTrue(settings.findViewById(R.id.ll_mxdebugger).performClick());
        assertTrue(settings.findViewById(R.id.ll_mxMediaDebug).performClick());
        idleFor(50);
        // The debugger taps leave Settings open; only the home menu item finishes it.
        assertFalse(settings.isFinishing());
        Shadows.shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateRowShowsTheRateDialog() {
        NavigationDrawerMain main = openGallery(launchHome()).get();
        // The rate dialog stores its choices in the "apprater" preferences, read after each
        // button.
        SharedPreferences prefs = main.getSharedPreferences("apprater", 0);

        tapRow(main, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateLater).performClick();
        assertFalse(dialog.isShowing());
        // "Later" stores a reminder timestamp, so any positive value passes.
        assertTrue(prefs.getLong("date_reminder_pressed", 0) > 0);

        // The row shows the dialog again after "later", and below again after "cancel" set
        // dontshow, so the drawer row ignores that flag.
        tapRow(main, 6);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("dontshow", false));

        tapRow(main, 6);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("rateclicked", false));
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }
}
