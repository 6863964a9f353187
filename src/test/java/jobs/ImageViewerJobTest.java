/*
 * Drives the image viewer opened from home rows and checks what each menu action leaves behind:
 * pages shown, shared and saved files, favourites, auto-play state, suggestions, zoom and the
 * wallpapers set. Each test opens the viewer through open or openFromHome, acts through tap on the
 * viewer's own menu, and then polls with idleUntil or steps the looper clock with advance. The
 * helpers read results from the screen: page finds the visible page, shows searches it for text,
 * and near compares pixel colours. They also read from disk (saved, decode) and from started
 * intents (nextIntent). Native graphics mode is needed so bitmaps decode and views draw with real
 * pixels.
 */
package jobs;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.PinchZoom;
import com.app.wallpaper.greetings.Activity.SetAsWallpaperActivity;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import data.FavoriteRepository;
import model.FavoriteItem2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The image viewer opened from home: paging, share, save, favourite, auto-play, suggestions, zoom, wallpaper. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerJobTest extends JobTestBase {
    /**
     * These are the expected colours at the middle of those pictures, checked only through near,
     * so small changes from decoding or scaling still match.
     */
    static final int YELLOW = 0xFFFFD600, RED = 0xFFD2141E; // gm1.png, hol1.png

    /** Taps picture i of the home row and waits until the viewer shows its page. */
    SlideImageActivity open(String row, int i) {
        AppConfig.contentType = "P"; // as at launch: the suggestions show pictures
        // openFromHome pauses and stops home before the viewer is built, so home's loads cannot
        // change the list the viewer pages through.
        SlideImageActivity viewer = openFromHome(row, i, R.id.img_item, SlideImageActivity.class);
        // The page's loading view is hidden once its picture has loaded, so the checks that follow
        // see the finished page.
        idleUntil(() -> page(viewer).findViewById(R.id.loading).getVisibility() == View.GONE, 10000);
        return viewer;
    }

    static View page(SlideImageActivity viewer) {
        // This finds the page view whose tag equals the current position, boxed as an Integer. It
        // relies on each page being tagged with its position.
        return viewer.viewPager.findViewWithTag(viewer.viewPager.getCurrentItem());
    }

    static boolean near(int color, int expected) {
        // Only the low three bytes are compared, which are the colour channels, so alpha is
        // ignored. For example, a channel of 28 against an expected 20 differs by 8 and passes,
        // but 29 fails.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((color >> shift & 255) - (expected >> shift & 255)) > 8) {
                return false;
            }
        }
        return true;
    }

    static int middle(Bitmap bitmap) {
        // Integer division picks the centre pixel; a 1080x1920 bitmap is read at (540, 960).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static File[] saved() {
        // listFiles returns null while the GreetingWalls folder does not exist yet, so the count
        // before the first save is 0.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GreetingWalls").listFiles();
        return files == null ? new File[0] : files;
    }

    static Intent nextIntent(SlideImageActivity from) {
        Intent[] started = new Intent[1];
        // The array lets the lambda hand the intent back. Unlike next, no activity is built, so a
        // chooser intent can be inspected as it is.
        idleUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, 10000);
        return started[0];
    }

    /** Taps the viewer's menu item as the toolbar does, on the menu item itself. */
    static void tap(SlideImageActivity viewer, int item) {
        viewer.menu.performIdentifierAction(item, 0);
    }

    static Bitmap decode(File file) {
        try {
            // An I/O failure becomes an AssertionError, so the test fails without callers
            // declaring exceptions.
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static void advance(long ms) {
        // This moves the paused main looper's clock forward and runs every task that falls due in
        // that span. Timed auto-play steps and delayed dialogs depend on this.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void opensOnTheTappedPicturePagesAndSharesTheCurrentOne() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // External storage is rooted at the parent of the public Pictures folder, so paths the app
        // builds from that root land where the test reads files.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        SlideImageActivity viewer = open("Holidays", 1);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertTrue(shows(page(viewer), "Season's Greetings")); // the card's text, in its random style

        // Page 0 of Holidays is a plain picture, so none of the three text-card layouts may be
        // shown on it.
        viewer.viewPager.setCurrentItem(0, true);
        idleUntil(() -> page(viewer).findViewById(R.id.loading).getVisibility() == View.GONE, 10000);
        for (int card : new int[]{R.id.ll_auto, R.id.ll_autoTop, R.id.ll_autoBottom}) {
            assertFalse(page(viewer).findViewById(card).isShown());
        }
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent. The last segment of
        // its stream Uri names the file written under GreetingWalls.
        tap(viewer, R.id.menu_share);
        Intent chooser = nextIntent(viewer);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(pictures, "GreetingWalls/" + uri.getLastPathSegment());
        // A red middle pixel proves the file is the current page, hol1.png, and not the text card
        // opened first.
        assertTrue(near(middle(decode(file)), RED));
    }

    @Test
    public void saveLeavesTheTextCardAsShownInTheGallery() {
        SlideImageActivity viewer = open("Holidays", 1);
        // The count is taken first, so the wait ends on the file this save adds rather than on
        // files left by earlier runs.
        int before = saved().length;
        tap(viewer, R.id.menu_save);
        idleUntil(() -> saved().length > before, 10000);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = decode(saved()[saved().length - 1]);
        View card = page(viewer);
        // A saved bitmap the size of the page view shows that the rendered card, text included,
        // was captured rather than the source picture.
        assertEquals(card.getWidth() + "x" + card.getHeight(), bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void saveOfAPictureThatFailsToLoadIsReportedToTheBackend() throws Exception {
        // Only the first gm1.png in items.tsv is renamed, so the first Good Morning card asks for
        // a file the backend does not serve.
        restartBackendWith("items.tsv", items -> items.replaceFirst("gm1.png", "gone.png"));
        SlideImageActivity viewer = openFromHome("Good Morning", 0, R.id.img_item, SlideImageActivity.class);
        tap(viewer, R.id.menu_save);
        // The test passes once the backend holds an error report whose vod field is
        // savefileAutoImg; otherwise idleUntil fails on timeout.
        idleUntil(() -> server.errorReports().stream().anyMatch(r -> "savefileAutoImg".equals(r.get("vod"))), 10000);
    }

    @Test
    public void favouriteOnThenOff() {
        SlideImageActivity viewer = open("Good Morning", 0);
        // A second repository on the viewer's context is used to read the stored favourites by
        // file name after each tap.
        FavoriteRepository favourites = new FavoriteRepository(viewer, 0);
        assertEquals(R.drawable.ic_fav_off, iconOf(viewer, R.id.menu_fav));
        tap(viewer, R.id.menu_fav);
        assertEquals(1, favourites.findByImage("gm1.png").size());
        assertEquals(R.drawable.ic_fav_on, iconOf(viewer, R.id.menu_fav));
        tap(viewer, R.id.menu_fav);
        assertEquals(0, favourites.findByImage("gm1.png").size());
        assertEquals(R.drawable.ic_fav_off, iconOf(viewer, R.id.menu_fav));
    }

    static int iconOf(SlideImageActivity viewer, int item) {
        // getCreatedFromResId returns the resource the icon was loaded from, so icons are compared
        // by drawable id.
        return Shadows.shadowOf(viewer.menu.findItem(item).getIcon()).getCreatedFromResId();
    }

    @Test
    public void autoPlayMovesToTheLastPageAndStops() {
        SlideImageActivity viewer = open("Holidays", 0);
        // Starting from page 0, one 5000 ms step reaches page 1. The next step finds no later
        // page, so play stops there.
        tap(viewer, R.id.menu_play);
        advance(5000);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        advance(5000);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertTrue(shows(viewer.coordinatorLayout, "Last Image Auto Play Stoped"));
        // The extra 5000 ms shows the notice is not timed out.
        advance(5000); // the notice stays until it is dismissed
        assertTrue(shows(viewer.coordinatorLayout, "Last Image Auto Play Stoped"));
        assertEquals(R.drawable.ic_play, iconOf(viewer, R.id.menu_play));
        assertFalse(viewer.isAutoPlaying);
    }

    static boolean shows(View view, String text) {
        // A matching TextView answers with its own visibility, while the search goes on through
        // its siblings. The text only has to contain the phrase.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void suggestionsListTheSuggestedItemsAndATapOpensOne() {
        SlideImageActivity viewer = open("Good Morning", 0);
        RecyclerView list = suggestions(viewer);
        // Six suggestions are listed, and position 2 carries the VIP badge.
        assertEquals(6, list.getAdapter().getItemCount());
        // A locked one asks for the reward first; with no ad to show it opens, not unlocked.
        int unlocked = AppConfig.planList.size();
        View locked = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(locked.findViewById(R.id.ivVIP).isShown());
        locked.findViewById(R.id.img_item).performClick();
        // After the reward tap, the new viewer opens and the first one finishes. An unchanged
        // planList size shows nothing was unlocked.
        tapVipReward(viewer);
        SlideImageActivity opened = next(viewer, SlideImageActivity.class);
        assertTrue(viewer.isFinishing());
        assertEquals("gn2.png", opened.currentItem.fileName);
        assertEquals(unlocked, AppConfig.planList.size());
        // A tap on a free suggestion opens it directly. Its viewer pages through all six
        // suggestions.
        suggestions(opened).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_item).performClick();
        SlideImageActivity free = next(opened, SlideImageActivity.class);
        assertEquals("card.png", free.currentItem.fileName);
        assertEquals(6, free.viewPager.getAdapter().getCount());
    }

    @Test
    public void anUnlockPaidOnTheWayInIsRecordedForTheOpenedPicture() {
        int before = AppConfig.planList.size();
        // The flag is set before opening, so the viewer records the opened picture as unlocked
        // while the suggestion's VIP badge still shows.
        AppConfig.adShownFlag = true; // as RewardListener leaves it once a rewarded ad has paid
        try {
            SlideImageActivity viewer = open("Good Morning", 0);
            FavoriteItem2 unlocked = (FavoriteItem2) AppConfig.planList.get(before);
            assertEquals("Good Morning/gm1.png", unlocked.first + "/" + unlocked.second);
            assertTrue(suggestions(viewer).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivVIP).isShown());
        } finally {
            // AppConfig fields are static, so the flag and any planList entries added here are
            // undone for later tests.
            AppConfig.adShownFlag = false;
            AppConfig.planList.subList(before, AppConfig.planList.size()).clear();
        }
    }

    static RecyclerView suggestions(SlideImageActivity viewer) {
        // This taps the suggest item only if the panel is hidden, since a tap on a shown panel
        // would act on it again.
        if (!viewer.suggestLayout.isShown()) {
            tap(viewer, R.id.menu_suggest);
        }
        RecyclerView list = viewer.findViewById(R.id.rv_suggest_today);
        // More than two children means positions 0 to 2 are bound, which the callers need.
        idleUntil(() -> list.getChildCount() > 2, 10000);
        assertTrue(list.isShown());
        return list;
    }

    @Test
    public void zoomOpensTheCurrentPicture() {
        SlideImageActivity viewer = open("Good Morning", 0);
        tap(viewer, R.id.menu_zoom);
        PinchZoom zoom = next(viewer, PinchZoom.class);
        idleUntil(() -> zoom.imageView.getDrawable() != null, 10000);
        // The zoom screen must show gm1.png itself, whose middle pixel is yellow.
        assertTrue(near(middle(((BitmapDrawable) zoom.imageView.getDrawable()).getBitmap()), YELLOW));
    }

    @Test
    public void setAsWallpaperSetsHomeLockOrBoth() {
        SlideImageActivity viewer = open("Good Morning", 0);
        tap(viewer, R.id.menu_setwall);
        SetAsWallpaperActivity screen = next(viewer, SetAsWallpaperActivity.class);
        idleUntil(() -> screen.cropImageView.getDrawable() instanceof BitmapDrawable, 10000);
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        String[] results = {"Wallpaper was Set to Home Screen Successfully", "Wallpaper was set to Lock Screen Successfully",
                "Wallpaper was Set Successfully"};
        int[][] flags = {{WallpaperManager.FLAG_SYSTEM}, {WallpaperManager.FLAG_LOCK},
                {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}};
        // Indexed by flag value: FLAG_SYSTEM is 1 and FLAG_LOCK is 2, so three slots suffice. Each
        // choice must store a new bitmap for every flag it sets; choice 2 sets both, and each must
        // differ from the bitmaps stored in rounds 0 and 1.
        Bitmap[] last = new Bitmap[3];
        for (int choice = 0; choice < 3; choice++) {
            screen.findViewById(R.id.btn_setwall).performClick();
            AlertDialog chooser = screen.chooserDialog;
            chooser.getListView().performItemClick(null, choice, choice);
            for (int flag : flags[choice]) {
                Bitmap set = Shadows.shadowOf(manager).getBitmap(flag);
                assertTrue(set != last[flag] && near(middle(set), YELLOW));
                last[flag] = set;
            }
            // The result dialog appears after a delay, so the clock is moved on 2000 ms first. Its
            // positive button closes it before the next round opens the chooser.
            advance(2000);
            android.app.AlertDialog result = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(result.isShowing());
            assertEquals(results[choice], Shadows.shadowOf(result).getMessage().toString());
            result.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        }
    }
}
