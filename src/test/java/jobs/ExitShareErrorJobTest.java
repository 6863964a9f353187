/*
 * Robolectric tests of the exit dialog, app sharing, error reports and an item tap whose
 * interstitial gets no fill, all against the JobTestBase backend and starting from home. Tests
 * turn static AppConfig ad switches on before launching; an @After method turns them off again.
 * openFirstCategory walks home to the gallery to the first category and waits for item rows.
 * pictures lists Glide's disk cache without its journal files, so the cache can be compared before
 * and after exit.
 */
package jobs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_CategoryItem;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.fragments.CategoryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The exit dialog, share app, error reports and a tap whose ad gets no fill. */
public class ExitShareErrorJobTest extends JobTestBase {

    @After
    public void resetAdSwitches() {
        // Runs after every test, failed ones included, since static AppConfig values would
        // otherwise carry into the next test.
        AppConfig.exitDialogType = 0;
        AppConfig.exitDialogAdEnabled = false;
        AppConfig.itemAdsEnabled = false;
    }

    /** Home, its Gallery button, then the first picture category, as a user gets there. */
    Activity_CategoryItem openFirstCategory() {
        Activity_Home home = launchHome();
        home.findViewById(R.id.btn_gallery).performClick();
        NavigationDrawerMain main = next(home, NavigationDrawerMain.class);
        idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment, 10000);
        ListView list = ((CategoryFragment) main.getFragmentManager().findFragmentById(R.id.container)).listView;
        idleUntil(() -> list.getChildCount() > 0, 10000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity_CategoryItem items = next(main, Activity_CategoryItem.class);
        idleUntil(() -> items.recyclerView.getChildCount() > 0, 10000);
        return items;
    }

    static List<String> pictures(File cache) {
        String[] files = cache.list();
        // A missing cache directory makes list() return null, which gives an empty list. The
        // "journal" files are the disk cache's own bookkeeping, not pictures.
        return files == null ? List.of() : Arrays.stream(files).filter(f -> !f.startsWith("journal")).collect(Collectors.toList());
    }

    @Test
    public void exitYesShowsHouseAdClearsGlideCacheAndExits() {
        AppConfig.exitDialogType = 1;
        AppConfig.exitDialogAdEnabled = true;
        // Tearing down the Glide singleton makes this test's loads build a new Glide on the
        // current application's cache directory.
        Glide.tearDown();
        Activity_Home home = launchHome();
        File cache = new File(home.getCacheDir(), "image_manager_disk_cache");
        // The wait is for at least one picture in the cache, so the exit has something to clear.
        idleUntil(() -> !pictures(cache).isEmpty(), 10000);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String headline = ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString();
        // The house ad may be either of two cards, so both headlines are accepted.
        assertTrue(headline, headline.equals("Greeting Cards") || headline.equals("Quote of the Day"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_section).getVisibility());
        List<String> cached = pictures(cache);
        // The cache names are taken just before Yes. The click must end the process with status 0,
        // as caught by exitStatusOf, and none of those names may remain afterwards.
        assertEquals(0, exitStatusOf(() -> dialog.findViewById(R.id.button_yes).performClick()));
        assertTrue(home.isFinishing());
        // Pictures still loading may land after the clear; those cached before it are gone.
        assertTrue(Collections.disjoint(cached, pictures(cache)));
    }

    @Test
    public void exitNoKeepsTheAppOpenAfterTheBannerSlotGetsNoFill() {
        AppConfig.exitDialogType = 2;
        AppConfig.exitDialogAdEnabled = true;
        Activity_Home home = launchHome();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 300 ms lets both ad requests fail and their slots be hidden.
        idleFor(300);
        // Home's banner row and the dialog's native slot are hidden once their ads get no fill.
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_adplaceholder).getVisibility());
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void shareAppSendsPromptNameAndStoreLink() {
        Activity_CategoryItem items = openFirstCategory();
        // clickMenuItem returns true only if the activity handled the share item.
        assertTrue(Shadows.shadowOf(items).clickMenuItem(R.id.menu_shareapp));
        Intent chooser = Shadows.shadowOf(items).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is exact, including the quotes, the newline and the store link with this
        // package name.
        assertEquals("Try this app:\n\"Greetings\"\nhttps://play.google.com/store/apps/details?id=" + items.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pictureThatFailsToLoadIsReportedToTheBackend() throws Exception {
        // The items table now names a picture the server does not have, so loading it fails.
        restartBackendWith("items.tsv", items -> items.replaceFirst("gm1.png", "gone.png"));
        Activity_Home home = launchHome();
        // Other reports may arrive first, so the wait and the lookup both pick the one whose act
        // is AdapterItemCategory.
        idleUntil(() -> server.errorReports().stream().anyMatch(r -> "AdapterItemCategory".equals(r.get("act"))), 10000);
        Map<String, String> report = server.errorReports().stream().filter(r -> "AdapterItemCategory".equals(r.get("act"))).findFirst().get();
        assertEquals("ShowRecycleviewImage", report.get("vod"));
        // The info field joins the failure point and the missing file's name with a colon.
        assertEquals("Glide_onLoadFailed:gone.png", report.get("info"));
        assertEquals(home.getPackageName(), report.get("pk"));
        // Version code, version name and API level must match the app and the test run.
        assertEquals("1", report.get("vc"));
        assertEquals("1.0", report.get("vn"));
        assertEquals("35", report.get("adl"));
    }

    @Test
    public void itemTapDueAnAdOpensTheItemWhenTheInterstitialGetsNoFill() {
        Activity_CategoryItem items = openFirstCategory();
        // The switch this tap reads is on, and this is the tap the click count gives an ad to.
        AppConfig.itemAdsEnabled = true;
        // One short of clickTimes, so this tap is the one that reaches it.
        AppConfig.clickCount = AppConfig.clickTimes - 1;
        items.recyclerView.getChildAt(0).findViewById(R.id.item).performClick();
        Intent viewer = Shadows.shadowOf(items).getNextStartedActivity();
        assertEquals(SlideImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer opens on the first item; the -1 default would show that the extra is missing.
        assertEquals(0, viewer.getIntExtra("POSITION_ID", -1));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The progress dialog shown while the interstitial loads must be closed once the ad gets
        // no fill.
        assertFalse(progress.isShowing());
    }
}
