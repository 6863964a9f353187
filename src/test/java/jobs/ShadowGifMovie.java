/*
 * Robolectric shadow for android.graphics.Movie, enabled per test through @Config(shadows = ...).
 * decodeStream reads the stream with javax.imageio and keeps only the first frame, as an ARGB_8888
 * Bitmap on a newly created Movie. The other methods answer from that single frame. Duration is
 * fixed and setTime always reports success, so drawing at any time paints the same image.
 */
package jobs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Test support: Robolectric has no working Movie, so this one decodes a GIF's first frame with
 * javax.imageio and draws it as a Bitmap.
 */
@Implements(Movie.class)
public class ShadowGifMovie {
    /**
     * The only frame, set by decodeStream right after the Movie is created; width, height and draw
     * depend on it.
     */
    private Bitmap frame;

    @Implementation
    protected static Movie decodeStream(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) {
            // Data ImageIO cannot read, such as bytes that are not an image, yields null instead
            // of a Movie.
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        // The Movie is created through its constructor that takes a long, so that Shadow.extract
        // returns this shadow to hold the frame.
        Movie movie = Shadow.newInstance(Movie.class, new Class<?>[]{long.class}, new Object[]{1L});
        ((ShadowGifMovie) Shadow.extract(movie)).frame = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
        return movie;
    }

    @Implementation
    protected int width() {
        return frame.getWidth();
    }

    @Implementation
    protected int height() {
        return frame.getHeight();
    }

    @Implementation
    protected int duration() {
        // A fixed nonzero duration, so callers that take the time modulo the duration never divide
        // by zero.
        return 100;
    }

    @Implementation
    protected boolean setTime(int time) {
        return true;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        canvas.drawBitmap(frame, x, y, null);
    }
}
