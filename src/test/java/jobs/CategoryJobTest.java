/*
 * Robolectric test of the gallery's category path against the backend from JobTestBase. Home's
 * gallery button opens the drawer screen, whose category list must show five names in backend
 * order. Tapping the third, Good Evening, must request cat_id=3 and show only that category's two
 * items. The first item then opens in the slide viewer directly. The second opens only after the
 * VIP reward step.
 */
package jobs;

import android.widget.ListView;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_CategoryItem;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;

import app.fragments.CategoryFragment;
import model.Category;
import model.FavoriteItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The backend's categories and the items of a tapped category. */
public class CategoryJobTest extends JobTestBase {
    @Test
    public void categoriesListedAndCategoryOpensItsItems() {
        // AppConfig fields are static and outlive earlier tests in the same run, so they are
        // cleared here.
        AppConfig.categoryItems = null; // no category's items yet, as at a fresh start
        Activity_Home home = launchHome();
        home.findViewById(R.id.btn_gallery).performClick();
        NavigationDrawerMain main = next(home, NavigationDrawerMain.class);
        // The gallery opens on its drawer's categories row: the backend's picture categories.
        CategoryFragment cats = (CategoryFragment) main.getFragmentManager().findFragmentById(R.id.container);
        ListView list = cats.listView;
        // Row 2 is read and clicked below, so at least three rows must be laid out first; the wait
        // gives up after 10 seconds.
        idleUntil(() -> list.getChildCount() > 2, 10000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((Category) list.getAdapter().getItem(i)).name);
        }
        assertEquals(List.of("Good Morning", "Good Afternoon", "Good Evening", "Good Night", "Holidays"), names);
        assertEquals("Good Evening", ((TextView) list.getChildAt(2).findViewById(R.id.txt_allphotos_categty)).getText().toString());

        // Position 2 and id 2 are the third row, Good Evening.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Activity_CategoryItem items = next(main, Activity_CategoryItem.class);
        // Waiting for both the adapter and exactly two rows avoids reading the list before the
        // backend answer is bound.
        idleUntil(() -> items.adapter != null && items.recyclerView.getChildCount() == 2, 10000);
        // Only that category's two cards (the second one VIP).
        assertEquals("Good Evening", items.getTitle().toString());
        assertEquals(2, items.adapter.getItemCount());
        for (Object item : items.adapter.items) {
            assertEquals("3", ((FavoriteItem) item).cid);
        }
        // The request log shows the items came from a request filtered by category id 3.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("&cat_id=3&")));

        items.recyclerView.getChildAt(0).findViewById(R.id.item).performClick();
        // assertSame requires the viewer to receive the very item object from the list, not an
        // equal copy.
        assertSame(items.adapter.items.get(0), next(items, SlideImageActivity.class).currentItem);

        items.recyclerView.getChildAt(1).findViewById(R.id.item).performClick();
        // The VIP card shows the reward step first; the viewer is checked only after the reward is
        // taken.
        tapVipReward(items);
        FavoriteItem vip = (FavoriteItem) items.adapter.items.get(1);
        assertSame(vip, next(items, SlideImageActivity.class).currentItem);
        assertFalse(AdManager.containsPair(vip.folder, vip.fileName));
    }
}
