/*
 * Runs the splash end to end against the test server. It covers a normal launch reaching home and
 * its sections, the ad mode chosen from the ad settings string, and the failure dialog when the
 * main hosts are unreachable and the mirror's config cannot be parsed. It also covers the update
 * screen when the server names a newer version. texts walks a view tree depth-first and collects
 * every TextView's text, so home's section titles can be asserted without knowing the layout.
 * Static AppConfig ad fields that tests change are reset after each test.
 */
package jobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.Activity_Splash;
import com.app.wallpaper.greetings.Activity.Activity_Updated;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash loads the config and opens home, the update screen or the failure dialog. */
public class StartJobTest extends JobTestBase {

    @After
    public void resetAdSwitches() {
        // These AppConfig fields are static and outlive the activity, so one test's ad settings
        // would leak into the next without this reset.
        AppConfig.adSettings = "";
        AppConfig.openAdEnabled = false;
        AppConfig.requestTimeout = 5000;
        AppConfig.useAlternateNetwork = AppConfig.adNetworkEnabled = false;
    }

    /**
     * Adds a parent's text before its children's. A view that is not a ViewGroup ends the loop at
     * once through the instanceof test in its condition.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void launchLoadsConfigAndShowsItsSectionsOnHome() {
        // The config's first ad switch asks for the "open" ad, which gets no fill.
        AppConfig.adSettings = "1";
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        Activity_Home home = next(splash, Activity_Home.class);
        assertTrue(splash.isFinishing());
        // A text card's words show once its picture is in.
        idleUntil(() -> texts(home.sectionLayout, new ArrayList<>()).contains("Rise and Shine"), 10000);
        // Collected again after the wait, because the collection inside the condition is
        // discarded.
        List<String> shown = texts(home.sectionLayout, new ArrayList<>());
        for (String s : new String[]{"Holidays", "Season's Greetings", "Good Morning", "Messages",
                "❝ Love is one soul in two bodies. ❞", "— Aristotle", "4K Wallpapers", "Sunrise", "Live Wallpapers", "Blink"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void maxModeLauncherOpensHome() {
        // Network mode 3 at position 5 turns the MAX banner on, which the splash shows too.
        AppConfig.adSettings = "000003";
        launchHome();
        // The splash sets this static flag from the settings string, so the test checks the flag
        // directly rather than a view.
        assertTrue(AppConfig.useAlternateNetwork);
    }

    @Test
    public void backendDownRetriesOnceOnTheMirrorThenFailureDialogClosesTheApp() throws Exception {
        // The main hosts don't answer; the mirror answers with a config that fails to parse.
        restartBackendWith("config.properties", c -> c.replace("ctm=3", "ctm=x"));
        // Nothing listens on port 1 of the loopback address, so both of these hosts fail at once
        // and requests fall through to the remaining base URL, which still reaches the test
        // server.
        AppConfig.primaryBaseUrl = AppConfig.secondaryBaseUrl = "http://127.0.0.1:1";
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.failed_server_msg), Shadows.shadowOf(dialog).getMessage().toString());
        // Exactly one config request reaches the server, so the mirror is tried once and not
        // retried in a loop.
        assertEquals(1, server.requests().stream().filter(r -> r.startsWith("/atv5.php")).count());
        // Reports sent while the mirror is in use reach it: the parse failure and the splash's.
        idleUntil(() -> server.errorReports().size() == 2, 10000);
        List<String> reports = new ArrayList<>();
        for (Map<String, String> r : server.errorReports()) {
            reports.add(r.get("act") + "/" + r.get("vod") + "/" + r.get("info"));
            // Every report carries the app's package name in its pk field.
            assertEquals(splash.getPackageName(), r.get("pk"));
        }
        // The info text is the NumberFormatException message from parsing the broken ctm value
        // "x".
        assertTrue(reports.toString(), reports.contains("LoadInfo/JSON/For input string: \"x\""));
        assertTrue(reports.toString(), reports.contains("Splash/getAppInfo/Async_Loadinfo_Failed"));
        // The positive button ends the app with exit status 0, which exitStatusOf returns.
        assertEquals(0, exitStatusOf(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionShowsUpdateScreenWhoseButtonsOpenTheStoreOrCarryOn() {
        // Version code "2" makes the splash open the update screen instead of home, and the name
        // "2.0" appears in its message.
        server.setLatestVersion("2", "2.0");
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        Activity_Updated updated = next(splash, Activity_Updated.class);
        assertTrue(splash.isFinishing());
        assertEquals("Version 2.0 is available. Please update the app.", ((TextView) updated.findViewById(R.id.tv_update)).getText().toString());
        updated.findViewById(R.id.btn_update).performClick();
        Intent store = Shadows.shadowOf(updated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is a market details URI for the app's own package.
        assertEquals("market://details?id=" + updated.getPackageName(), store.getDataString());
        updated.findViewById(R.id.btn_later).performClick();
        // "Later" carries on to home, where a launch with no update goes.
        next(updated, Activity_Home.class);
        assertTrue(updated.isFinishing());
    }
}
