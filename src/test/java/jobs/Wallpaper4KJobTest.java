/*
 * Covers the 4K wallpaper area against the test server: the photo and live tabs, and their empty
 * view once the server is stopped. It also covers the details screen's apply, download, share,
 * info and VIP lock, applying a GIF as a live wallpaper, the shared banner in the image grid
 * adapter, and the live wallpaper engine's drawing. Loaded lists are cached in static AppConfig
 * fields, so tests that need a fresh load first clear both lists and the loaded flag. tab selects
 * a page and polls until both fragments exist and the page has either hidden its load indicator or
 * shown its empty view. requested searches the server's request log for part of a URL.
 */
package jobs;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.wall4k.Activity.Activity4KWallpaper;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.app.wallpaper.wall4k.Utils.SetGIFAsWallpaperService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.nio.file.Files;

import app.adapter.AdViewHolder;
import app.adapter.ImageGridAdapter;
import model.WallpaperItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 4K wallpapers: the tabs, the details screen and the GIF live wallpaper. */
public class Wallpaper4KJobTest extends JobTestBase {

    /** Opens the 4K screen from home's 4K button, as on a fresh start (no lists cached yet). */
    private Activity4KWallpaper open4K() {
        // Clearing the loaded flag and both static lists forces a fetch from the server instead of
        // reusing lists left by an earlier test.
        AppConfig.wallpaper4kLoaded = false;
        AppConfig.photoWallpapers.clear();
        AppConfig.liveWallpapers.clear();
        Activity_Home home = launchHome();
        home.findViewById(R.id.btn_4kwall).performClick();
        return next(home, Activity4KWallpaper.class);
    }

    private static Activity4KWallpaper reopen4K() {
        // Builds the screen directly, without going through home, so it works from whatever the
        // static lists already hold.
        return Robolectric.buildActivity(Activity4KWallpaper.class).setup().get();
    }

    /** Shows the tab and returns its fragment's view once its list has loaded (or failed). */
    private static View tab(Activity4KWallpaper screen, int page) {
        ((ViewPager) screen.findViewById(R.id.container_4kwall)).setCurrentItem(page);
        // Both tab fragments must exist, so the count is 2. A tab counts as done when its
        // load-more indicator is gone (loaded) or its no-item view is visible (failed).
        idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() == 2
                && (shows(screen, page, R.id.relativeLayoutLoadMore, View.GONE) || shows(screen, page, R.id.lyt_no_item, View.VISIBLE)), 10000);
        // Indexes the fragments by page, relying on the fragment manager listing them in page
        // order.
        return screen.getSupportFragmentManager().getFragments().get(page).getView();
    }

    private static boolean shows(Activity4KWallpaper screen, int page, int id, int visibility) {
        return screen.getSupportFragmentManager().getFragments().get(page).getView().findViewById(id).getVisibility() == visibility;
    }

    /**
     * Reads from the grid's i-th attached child, so i must be a row that is currently laid out.
     */
    private static String title(RecyclerView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.tvWallpaper)).getText().toString();
    }

    private boolean requested(String part) {
        // Targets are logged exactly as sent, so a substring match finds a flag sequence whatever
        // the base path.
        return server.requests().stream().anyMatch(r -> r.contains(part));
    }

    @Test
    public void tabsListTheBackendsWallpapers() {
        Activity4KWallpaper screen = open4K();
        RecyclerView photos = tab(screen, 0).findViewById(R.id.recyclerView);
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals("Sunrise", title(photos, 0));
        // The third photo is a VIP item, so its badge is visible.
        assertEquals(View.VISIBLE, photos.getChildAt(2).findViewById(R.id.ivVIP).getVisibility());
        RecyclerView live = tab(screen, 1).findViewById(R.id.recyclerView);
        assertEquals(2, live.getAdapter().getItemCount());
        assertEquals("Glow", title(live, 1));
        assertEquals(View.VISIBLE, live.getChildAt(0).findViewById(R.id.ivGifWallpaper).getVisibility());
        // Each tab loads through the 4k endpoint, one with type image and the other with type
        // live.
        assertTrue(requested("&4k&act=load&type=image") && requested("&4k&act=load&type=live"));
        // Opened again, the screen shows the lists it has loaded, each wallpaper once.
        photos = tab(reopen4K(), 0).findViewById(R.id.recyclerView);
        // Still 3 and not 6: the reopened screen shows the cached list without appending a second
        // copy.
        assertEquals(3, photos.getAdapter().getItemCount());
    }

    @Test
    public void listFailureShowsTheEmptyView() {
        AppConfig.wallpaper4kLoaded = false;
        AppConfig.photoWallpapers.clear();
        AppConfig.liveWallpapers.clear();
        Activity_Home home = launchHome();
        // The server stops after home has loaded, so only the 4K list requests fail.
        server.stop();
        home.findViewById(R.id.btn_4kwall).performClick();
        Activity4KWallpaper screen = next(home, Activity4KWallpaper.class);
        assertEquals(View.VISIBLE, tab(screen, 0).findViewById(R.id.lyt_no_item).getVisibility());
        assertEquals(View.VISIBLE, tab(screen, 1).findViewById(R.id.lyt_no_item).getVisibility());
    }

    @Test
    public void photoDetailsApplyDownloadShareAndCount() throws Exception {
        Activity4KWallpaper screen = open4K();
        RecyclerView photos = tab(screen, 0).findViewById(R.id.recyclerView);
        photos.getChildAt(0).findViewById(R.id.ivWallpaper).performClick();
        Wallpaper4KDetailsActivity details = next(screen, Wallpaper4KDetailsActivity.class);
        assertEquals(3, details.viewPager.getAdapter().getCount());
        // Opening details counts a view for the first photo, id 101, in the background.
        idleUntil(() -> requested("&4k&act=count_view&id=101"), 10000);

        details.infoButton.performClick();
        // The sheet shows the view count from the list loaded before the view request; the reload
        // further down reads 13 once that request has counted.
        assertEquals("12", details.viewsText.getText().toString());
        idleUntil(() -> details.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED, 5000);

        details.applyButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(details);
        idleUntil(() -> Shadows.shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10000);

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The download is expected in a subfolder of the public Pictures directory, under the
        // image's file name.
        File saved = new File(pictures, "SampleStudio/p1.png");
        details.downloadButton.performClick();
        idleUntil(saved::exists, 10000);
        // Byte equality with the server's data file shows the download is stored unchanged; the
        // file is then removed so the share step must write it again.
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/data/img/p1.png").toPath()), Files.readAllBytes(saved.toPath()));
        saved.delete();

        // Points external storage at the parent of Pictures, so the provider can map the saved
        // file to a content URI under "pictures".
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        details.shareButton.performClick();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = Shadows.shadowOf(details).getNextStartedActivity()) != null, 10000);
        Uri stream = ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Share streams the saved file through the app's provider, and the file remains on disk
        // afterward.
        assertEquals("content://com.SampleStudio.GoodMorningNightLove.provider/pictures/SampleStudio/p1.png", stream.toString());
        assertTrue(saved.isFile());

        // The lists loaded on the next start carry the counts.
        idleUntil(() -> requested("count_set&id=101") && requested("count_download&id=101") && requested("count_share&id=101"), 10000);
        AppConfig.wallpaper4kLoaded = false;
        AppConfig.photoWallpapers.clear();
        tab(reopen4K(), 0);
        WallpaperItem item = (WallpaperItem) AppConfig.photoWallpapers.get(0);
        // 13, 4, 3 and 2 are views, downloads, sets and shares, each raised by the single request
        // of its kind made for item 101 in this test.
        assertArrayEquals(new int[]{13, 4, 3, 2}, new int[]{item.views, item.downloads, item.sets, item.shares});

        // Paged to a VIP wallpaper, download and share are locked.
        details.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, details.vipIcon.getVisibility());
        assertFalse(details.downloadButton.isEnabled() || details.shareButton.isEnabled());
    }

    @Test
    public void gifApplySavesItAndAsksForTheLiveWallpaper() throws Exception {
        AppConfig.adListA = AppConfig.adListB = null;
        Activity_Home home = launchHome();
        RecyclerView row = null;
        // Scans home's section layout for the "Live Wallpapers" header and takes the view right
        // after it as the row. The loop runs until a match is found.
        for (int i = 0; row == null; i++) {
            View v = home.sectionLayout.getChildAt(i);
            row = v instanceof TextView && ((TextView) v).getText().toString().equals("Live Wallpapers") ? (RecyclerView) home.sectionLayout.getChildAt(i + 1) : null;
        }
        row.getChildAt(0).findViewById(R.id.ivWallpaper).performClick();
        Wallpaper4KDetailsActivity details = next(home, Wallpaper4KDetailsActivity.class);
        details.applyButton.performClick();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = Shadows.shadowOf(details).getNextStartedActivity()) != null, 10000);
        // Applying a GIF asks the system to change the live wallpaper to the app's GIF service.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started[0].getAction());
        assertEquals(new ComponentName(details, SetGIFAsWallpaperService.class),
                started[0].getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        SharedPreferences prefs = details.getSharedPreferences("status_app", 0);
        // The GIF is saved in the background. Its folder and file name are stored under path and
        // gif_name in the status_app preferences, which the engine test below also uses.
        idleUntil(() -> prefs.contains("gif_name"), 10000);
        File gif = new File(prefs.getString("path", ""), prefs.getString("gif_name", ""));
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/data/img/g1.gif").toPath()), Files.readAllBytes(gif.toPath()));
        // Applying also counts a set for live wallpaper 201.
        idleUntil(() -> requested("count_set&id=201"), 10000);
    }

    @Test
    public void recyclingAnAdRowLeavesTheSharedAdToTheRowShowingItNow() {
        // Both static flags are set so the adapter creates ad rows with its single shared banner;
        // finally resets them for other tests.
        AppConfig.adsInLists = AppConfig.bannerLoadFailed = true;
        try {
            ImageGridAdapter adapter = new ImageGridAdapter(RuntimeEnvironment.getApplication(), new java.util.ArrayList(), 0);
            android.widget.FrameLayout parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
            // Two ad holders are bound at different positions, and both draw on the adapter's one
            // adView.
            AdViewHolder earlier = (AdViewHolder) adapter.createViewHolder(parent, 1), later = (AdViewHolder) adapter.createViewHolder(parent, 1);
            adapter.bindViewHolder(earlier, 6);
            adapter.bindViewHolder(later, 13);
            adapter.onViewRecycled(earlier);
            // Recycling the earlier holder must not take the banner away from the later holder
            // that now shows it.
            assertEquals(later.adContainer, adapter.adView.getParent());
        } finally {
            AppConfig.adsInLists = AppConfig.bannerLoadFailed = false;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowGifMovie.class)
    public void gifEngineDrawsTheSavedGifOrTheDefault() throws Exception {
        // The GIF is copied into a temp directory so the engine reads a private copy and the data
        // file stays untouched.
        File dir = Files.createTempDirectory("gif").toFile();
        Files.copy(new File("stubs/backend/data/img/g1.gif").toPath(), new File(dir, "1.gif").toPath());
        // An empty configured path and name make the engine fall back on the folder and file saved
        // in preferences.
        AppConfig.gifDirPath = AppConfig.gifFileName = "";
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("status_app", 0);
        prefs.edit().putString("path", dir.getPath()).putString("gif_name", "1.gif").commit();
        // Expected centre pixel when the engine draws the saved GIF's first frame.
        assertEquals(0xffff0000, drawnPixel());
        // A configured file that is no GIF gives way to the saved one.
        Files.write(new File(dir, "bad.gif").toPath(), new byte[]{1, 2, 3});
        AppConfig.gifDirPath = dir.getPath();
        AppConfig.gifFileName = "bad.gif";
        assertEquals(0xffff0000, drawnPixel());
        AppConfig.gifDirPath = AppConfig.gifFileName = "";
        prefs.edit().clear().commit();
        // With no configured and no saved GIF, the engine draws its default, which gives a
        // different centre pixel.
        assertEquals(0xffe53935, drawnPixel());
    }

    /** Runs the live wallpaper's engine on a 32x48 surface for one frame; returns its centre pixel. */
    private static int drawnPixel() {
        Bitmap surface = Bitmap.createBitmap(32, 48, Bitmap.Config.ARGB_8888);
        // The holder hands out a canvas over the bitmap, so whatever the engine draws can be read
        // back afterward.
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(surface);
            }
        };
        // The calls follow the engine lifecycle: create, surface created and sized, made visible,
        // then one main-looper task before hiding and destroying.
        WallpaperService.Engine engine = Robolectric.setupService(SetGIFAsWallpaperService.class).onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 32, 48);
        engine.onVisibilityChanged(true);
        // Runs a single queued task so the engine draws one frame and no more.
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        // (16, 24) is the centre of the 32x48 surface.
        return surface.getPixel(16, 24);
    }
}
