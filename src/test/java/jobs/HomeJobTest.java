package jobs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.Activity_Privacy;
import com.app.wallpaper.greetings.Activity.Activity_Settings;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.app.wallpaper.greetings.Activity.SlideMesgActivity;
import com.app.wallpaper.wall4k.Activity.Activity4KWallpaper;

import app.adapter.HomeAdapter;
import model.FavoriteItem;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The home screen lists the backend's sections and opens the tapped item. */
public class HomeJobTest extends JobTestBase {
    /** The row under the section title, once it shows n items and home has settled. */
    private static RecyclerView row(Activity_Home home, String title, int n) {
        LinearLayout rows = home.sectionLayout;
        int i = 0;
        // A section's row is the view right after the TextView holding its title.
        while (!(rows.getChildAt(i) instanceof TextView) || !title.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
            i++;
        }
        RecyclerView row = (RecyclerView) rows.getChildAt(i + 1);
        // Waits for exactly n cards as well as a settled home, because a late text card can still
        // change the viewers' shared list.
        idleUntil(() -> row.getChildCount() == n && settled(home), 10000);
        return row;
    }

    /**
     * Whether today's card and every text card on home are laid out: a text card laid out late
     * points the viewers' shared list at its own row.
     */
    private static boolean settled(Activity_Home home) {
        for (int r = 0; r < home.sectionLayout.getChildCount(); r++) {
            View view = home.sectionLayout.getChildAt(r);
            // Only rows backed by HomeAdapter hold cards; any other view is skipped.
            RecyclerView row = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter ? (RecyclerView) view : null;
            for (int c = 0; row != null && c < row.getChildCount(); c++) {
                // Looks up the item by the child's adapter position, because child index and
                // position need not match.
                FavoriteItem item = (FavoriteItem) shown(row).get(row.getChildAdapterPosition(row.getChildAt(c)));
                // autoImage "Y" marks a text card, which counts as laid out only once one of its
                // headline layouts is visible.
                if (item.autoImage.equals("Y") && headline(row.getChildAt(c)) == null) {
                    return false;
                }
            }
        }
        return home.loadingView.getVisibility() == View.GONE;
    }

    private static List<?> shown(RecyclerView row) {
        return ((HomeAdapter) row.getAdapter()).items;
    }

    /** The headline of the text-card layout AdManager made visible, or null. */
    private static TextView headline(View card) {
        // Each pair holds a text-card container and the headline inside it.
        int[][] layouts = {{R.id.ll_auto, R.id.img_headline}, {R.id.ll_autoTop, R.id.img_headlineTop}, {R.id.ll_autoBottom, R.id.img_headlineBottom}};
        for (int[] ids : layouts) {
            if (card.findViewById(ids[0]).getVisibility() == View.VISIBLE) {
                return card.findViewById(ids[1]);
            }
        }
        return null;
    }

    @Test
    public void homeListsBackendItemsAndTapOpensViewerThere() {
        Activity_Home home = launchHome();
        // The backend's "Good Morning" category holds three cards, their pictures served by it.
        RecyclerView gm = row(home, "Good Morning", 3);
        // The space in the folder name is sent percent-encoded.
        assertTrue(server.requests().contains("/img/Good%20Morning/gm2.png"));
        // gm2 is a text card: AdManager lays its headline over the picture in an asset font.
        View card = gm.getChildAt(1);
        assertEquals("Rise and Shine", headline(card).getText().toString());
        // A default TextView's typeface is the baseline; a different one shows that the asset font
        // was applied.
        assertNotEquals(new TextView(home).getTypeface(), headline(card).getTypeface());

        card.findViewById(R.id.img_item).performClick();
        SlideImageActivity viewer = next(home, SlideImageActivity.class);
        // The viewer holds the very object from the row's list, not a copy.
        assertSame(shown(gm).get(1), viewer.currentItem);
        assertEquals("gm2.png", viewer.currentItem.fileName);
    }

    @Test
    public void vipItemAsksForRewardAndOpensWithoutUnlocking() {
        Activity_Home home = launchHome();
        RecyclerView gm = row(home, "Good Morning", 3);
        gm.getChildAt(2).findViewById(R.id.img_item).performClick();
        tapVipReward(home);
        // The rewarded stand-in never pays: the item opens but stays locked.
        SlideImageActivity viewer = next(home, SlideImageActivity.class);
        FavoriteItem vip = (FavoriteItem) shown(gm).get(2);
        assertSame(vip, viewer.currentItem);
        assertEquals(1, vip.vip);
        // Opening the item records no unlock for its folder and file.
        assertFalse(AdManager.containsPair(vip.folder, vip.fileName));
    }

    @Test
    public void messageOpensMessageViewerThere() {
        Activity_Home home = launchHome();
        RecyclerView messages = row(home, "Messages", 2);
        assertEquals("❝ You are my today and all my tomorrows. ❞",
                ((TextView) messages.getChildAt(1).findViewById(R.id.tv_mesg)).getText().toString());
        messages.getChildAt(1).findViewById(R.id.ll_mesgbox).performClick();
        SlideMesgActivity viewer = next(home, SlideMesgActivity.class);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // The message viewer shares the row's own list object.
        assertSame(shown(messages), AppConfig.activeItems);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Activity_Home home = launchHome();
        int[] buttons = {R.id.btn_gallery, R.id.btn_4kwall, R.id.btn_settings, R.id.btn_privacy};
        Class<?>[] screens = {NavigationDrawerMain.class, Activity4KWallpaper.class, Activity_Settings.class, Activity_Privacy.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each button's screen must be the next activity started from home, in this order.
            next(home, screens[i].asSubclass(android.app.Activity.class));
        }
        // The today button opens the viewer on today's first card.
        home.findViewById(R.id.btn_today).performClick();
        SlideImageActivity viewer = next(home, SlideImageActivity.class);
        assertSame(AppConfig.todayItems.get(0), viewer.currentItem);
    }
}
