/*
 * Reaches the recent-items list through home's gallery button and the drawer's first row, then
 * checks its contents and what happens on a tap. It also checks the VIP reward gate and the
 * handling of a failed load. gallery must run before latest or shown, because those need the
 * gallery screen with its drawer. shown waits until the grid is filled and its progress dialog has
 * closed.
 */
package jobs;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.app.wallpaper.greetings.Fragment.NavigationDrawerFragment;

import app.fragments.CategoryFragment;
import app.fragments.LatestFragment;
import model.FavoriteItem;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** The latest items, reached through the gallery's drawer, with the VIP reward gate. */
public class LatestJobTest extends JobTestBase {
    /** Home, then the gallery button; the gallery opens on its categories. */
    private NavigationDrawerMain gallery() {
        Activity_Home home = launchHome();
        home.findViewById(R.id.btn_gallery).performClick();
        NavigationDrawerMain main = next(home, NavigationDrawerMain.class);
        // A set adapter on the category list means the gallery's first screen has loaded, so the
        // drawer can be used.
        idleUntil(() -> ((CategoryFragment) main.getFragmentManager().findFragmentById(R.id.container)).listView.getAdapter() != null, 10000);
        return main;
    }

    /** Taps the drawer's "Recent" row. */
    private static LatestFragment latest(NavigationDrawerMain main) {
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getFragmentManager().findFragmentById(R.id.navigation_drawer);
        // Child 0 of the drawer list is the Recent row.
        drawer.drawerList.getChildAt(0).performClick();
        idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.container) instanceof LatestFragment, 5000);
        return (LatestFragment) main.getFragmentManager().findFragmentById(R.id.container);
    }

    private static LatestFragment shown(NavigationDrawerMain main) {
        LatestFragment latest = latest(main);
        // More than two children are needed because the tests touch cards 1 and 2. A closed
        // progress dialog means the load has finished.
        idleUntil(() -> latest.recyclerView.getChildCount() > 2 && !latest.progressDialog.isShowing(), 10000);
        return latest;
    }

    private static String name(Object item) {
        // Items are named folder/file, for example "Holidays/card.png", so equal file names in
        // different folders stay apart.
        return ((FavoriteItem) item).folder + "/" + ((FavoriteItem) item).fileName;
    }

    @Test
    public void latestListsBackendItemsAndTapOpensViewerThere() {
        NavigationDrawerMain main = gallery();
        LatestFragment latest = shown(main);
        // All twelve picture cards of the backend, newest first, in three columns.
        assertEquals(12, latest.adapter.getItemCount());
        assertEquals("Holidays/card.png", name(latest.adapter.items.get(0)));
        assertEquals("Good Morning/gm1.png", name(latest.adapter.items.get(11)));
        assertEquals(3, ((GridLayoutManager) latest.recyclerView.getLayoutManager()).getSpanCount());

        // Card 1 is hol1.png, and the viewer must open on the same item object.
        latest.recyclerView.getChildAt(1).findViewById(R.id.item).performClick();
        SlideImageActivity viewer = next(main, SlideImageActivity.class);
        assertSame(latest.adapter.items.get(1), viewer.currentItem);
        assertEquals("Holidays/hol1.png", name(viewer.currentItem));
    }

    @Test
    public void vipItemAsksForRewardAndOpensWithoutUnlocking() {
        NavigationDrawerMain main = gallery();
        LatestFragment latest = shown(main);
        View vipCard = latest.recyclerView.getChildAt(2);
        // The VIP badge on card 2 must be visible before the tap that raises the reward dialog.
        assertEquals(View.VISIBLE, vipCard.findViewById(R.id.ivVIP).getVisibility());
        vipCard.findViewById(R.id.item).performClick();
        tapVipReward(main);
        SlideImageActivity viewer = next(main, SlideImageActivity.class);
        FavoriteItem vip = (FavoriteItem) latest.adapter.items.get(2);
        assertSame(vip, viewer.currentItem);
        // The item opens after the reward tap but is not recorded as unlocked.
        assertFalse(AdManager.containsPair(vip.folder, vip.fileName));
    }

    @Test
    public void failedLoadSwitchesServerRetriesOnceThenCloses() throws Exception {
        NavigationDrawerMain main = gallery();
        // The socket is closed when the try block ends, leaving a local port with no listener, so
        // loads from the primary URL are refused. The other two URLs still point at the live
        // backend.
        try (ServerSocket dead = new ServerSocket(0)) {
            AppConfig.primaryBaseUrl = "http://127.0.0.1:" + dead.getLocalPort();
        }
        LatestFragment latest = latest(main);
        // After the retry fails too, the failure is reported to the server switched to and the
        // screen closes.
        idleUntil(() -> main.isFinishing() && server.errorReports().stream().anyMatch(r -> "LoadLatest_Failed".equals(r.get("info"))), 10000);
        assertEquals(server.baseUrl(), AppConfig.primaryBaseUrl);
        assertFalse(latest.progressDialog.isShowing());
    }
}
