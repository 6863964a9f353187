package jobs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FavoriteAdViewHolder;
import app.adapter.ImageListAdapter;
import app.fragments.FavoriteFragment;
import model.FavoriteItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Favourites made in the image viewer, listed and opened from the drawer's Favorite row. */
public class FavoriteJobTest extends JobTestBase {

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. The fixed
     * 1080x1920 size must hold every row, or findViewHolderForAdapterPosition gives null for the
     * rows beyond it.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The file names the favourites grid shows, its empty text hidden. */
    private static List<String> shown(FavoriteFragment favorites) {
        // The empty text is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, favorites.emptyView.getVisibility());
        RecyclerView grid = laidOut(favorites.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            assertNotNull(grid.findViewHolderForAdapterPosition(i));
            // Reads the name from adAdapter's items at the same index, so that list must line up
            // with the grid's positions.
            names.add(((FavoriteItem) favorites.adAdapter.items.get(i)).fileName);
        }
        return names;
    }

    @Test
    public void recyclingAnAdRowLeavesTheSharedAdToTheRowShowingItNow() {
        // Both static switches are set together and reset in finally, so later tests start with
        // them off.
        AppConfig.adsInLists = AppConfig.bannerLoadFailed = true;
        try {
            ImageListAdapter adapter = new ImageListAdapter(Robolectric.setupActivity(Activity.class), new ArrayList());
            android.widget.FrameLayout parent = new android.widget.FrameLayout(adapter.activity);
            // Two holders of view type 1, both ad rows, that share the adapter's single adView.
            FavoriteAdViewHolder earlier = (FavoriteAdViewHolder) adapter.createViewHolder(parent, 1), later = (FavoriteAdViewHolder) adapter.createViewHolder(parent, 1);
            adapter.bindViewHolder(earlier, 9);
            adapter.bindViewHolder(later, 19);
            // Recycling the holder bound first must not pull the ad out of the holder bound after
            // it.
            adapter.onViewRecycled(earlier);
            assertEquals(later.adContainer, adapter.adView.getParent());
        } finally {
            AppConfig.adsInLists = AppConfig.bannerLoadFailed = false;
        }
    }

    @Test
    public void favouritesMadeInTheViewerAreListedOpenedAndKept() {
        // In the Good Morning row, open the first picture, favourite it, swipe on and favourite the next.
        SlideImageActivity viewer = openFromHome("Good Morning", 0, R.id.img_item, SlideImageActivity.class);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.menu_fav);
        viewer.viewPager.setCurrentItem(1);
        // Lets the page change take effect before the second favourite is made.
        idleFor(50);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.menu_fav);
        viewer.finish();

        // After a restart of the app, the drawer's Favorite row lists both.
        Activity_Home home = launchHome();
        // Home is not stopped under the next screens here: let its picture loads end first.
        int[] seen = {-1};
        long[] since = {0};
        // Waits until home has made no new backend request for 1 s, up to 20 s. seen starts at -1,
        // so the first poll always records the current count and time.
        idleUntil(() -> {
            if (server.requests().size() != seen[0]) {
                seen[0] = server.requests().size();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1000;
        }, 20000);
        ActivityController<NavigationDrawerMain> gallery = DrawerJobTest.openGallery(home);
        FavoriteFragment favorites = (FavoriteFragment) DrawerJobTest.tapRow(gallery.get(), 5);
        assertEquals(List.of("gm1.png", "gm2.png"), shown(favorites));

        // A tap opens the viewer on that favourite, paging through the favourites.
        favorites.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item).performClick();
        // Pausing and resuming the gallery around the viewer does what the system would do; the
        // list shown after resume must reflect the change.
        gallery.pause();
        viewer = next(gallery.get(), SlideImageActivity.class);
        assertEquals("gm2.png", viewer.currentItem.fileName);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // The viewer pages only through the two favourites.
        assertEquals(2, viewer.imageCount);

        // Unfavouriting it there removes it from the list the user comes back to.
        Shadows.shadowOf(viewer).clickMenuItem(R.id.menu_fav);
        viewer.finish();
        gallery.resume();
        assertEquals(List.of("gm1.png"), shown(favorites));
    }
}
