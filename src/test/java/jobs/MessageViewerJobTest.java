/*
 * Drives the message slide viewer under Robolectric. It opens the viewer from home's message
 * section at the second item, then checks the share text, each page's meaning line, and back
 * handling with and without the ad flag. shared clicks the share menu and unwraps the chooser's
 * inner send intent. meanings reads each adapter position's meaning view by matching page text
 * against the static AppConfig.activeItems list. The second test clears that list, so the viewer
 * must finish during creation and send an error report to the test server.
 */
package jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideMesgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message viewer opened from home's message section: swipe, share, subtitles, back, no list. */
public class MessageViewerJobTest extends JobTestBase {
    /**
     * Expected share text of page 0 while its meaning is hidden; with the meaning shown, the test
     * expects this text plus a blank line and the parenthesised meaning.
     */
    static final String QUOTE = "\u275D Love is one soul in two bodies. \u275E \u2014Aristotle";

    static String shared(SlideMesgActivity viewer) {
        Shadows.shadowOf(viewer).clickMenuItem(R.id.menu_share);
        // The share menu starts a chooser, so the actual send intent sits in the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = Shadows.shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The meaning line of each page, "" where it is hidden. */
    static String meanings(SlideMesgActivity viewer) {
        // Lets page switches and visibility changes settle before the views are read.
        idleFor(300);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < viewer.viewPager.getAdapter().getCount(); i++) {
            TextView mean = pageText(viewer, i);
            // Pages are joined by '|'. With two pages, "(Two people, one heart)|" means page 0
            // shows its meaning and page 1 shows nothing, while "|" means both are blank.
            lines.append(i > 0 ? "|" : "").append(mean.getVisibility() == View.VISIBLE ? mean.getText() : "");
        }
        return lines.toString();
    }

    /**
     * Pager children are not kept in adapter order, so the page for position i is found by
     * searching for a message view that contains that item's text. Only pages the pager currently
     * holds can match; otherwise it throws.
     */
    static TextView pageText(SlideMesgActivity viewer, int i) {
        String text = ((model.FavoriteItem) AppConfig.activeItems.get(i)).message;
        for (int c = 0; c < viewer.viewPager.getChildCount(); c++) {
            View page = viewer.viewPager.getChildAt(c);
            if (((TextView) page.findViewById(R.id.txt_mesg)).getText().toString().contains(text)) {
                return page.findViewById(R.id.txt_mean);
            }
        }
        throw new AssertionError("no page " + i);
    }

    @Test
    public void swipeShareToggleSubtitlesAndBack() {
        SlideMesgActivity viewer = openFromHome("Messages", 1, R.id.ll_mesgbox, SlideMesgActivity.class);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.viewPager.setCurrentItem(0, true);
        assertEquals(QUOTE + "\n\n(Two people, one heart)", shared(viewer));
        assertEquals("(Two people, one heart)|", meanings(viewer));

        viewer.viewPager.setCurrentItem(1, true);
        // Toggling subtitles on page 1 keeps the current page and hides the meaning on every page;
        // the second toggle below shows them again.
        Shadows.shadowOf(viewer).clickMenuItem(R.id.menu_sub);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals("|", meanings(viewer));
        viewer.viewPager.setCurrentItem(0, true);
        assertEquals(QUOTE, shared(viewer));
        Shadows.shadowOf(viewer).clickMenuItem(R.id.menu_sub);
        assertEquals("(Two people, one heart)|", meanings(viewer));

        // adsOnBack is static and shared across tests, so it is restored in finally whatever the
        // asserts do.
        boolean locked = AppConfig.adsOnBack;
        try {
            AppConfig.adsOnBack = false;
            viewer.onBackPressed();
            assertTrue(viewer.isFinishing());
            // While the flag is set, back goes through the ad manager, which then closes the screen.
            AppConfig.adsOnBack = true;
            // A new viewer is built from the same intent because the first one is already
            // finishing.
            SlideMesgActivity again = Robolectric.buildActivity(SlideMesgActivity.class, viewer.getIntent()).setup().get();
            again.onBackPressed();
            // The ad path closes the screen later rather than at once, so the test polls for up to
            // five seconds.
            idleUntil(again::isFinishing, 5000);
        } finally {
            AppConfig.adsOnBack = locked;
        }
    }

    @Test
    public void withoutAListItReportsAndCloses() {
        // With the static list null, the viewer's creation takes its failure branch.
        AppConfig.activeItems = null;
        SlideMesgActivity viewer = Robolectric.buildActivity(SlideMesgActivity.class).setup().get();
        assertTrue(viewer.isFinishing());
        idleUntil(() -> !server.errorReports().isEmpty(), 10000);
        Map<String, String> report = server.errorReports().get(0);
        // The report's act, vod and info query fields are compared as one slash-joined string.
        assertEquals("SlideMesgActivity/onCreate/mAllMesg_Null", report.get("act") + "/" + report.get("vod") + "/" + report.get("info"));
    }
}
