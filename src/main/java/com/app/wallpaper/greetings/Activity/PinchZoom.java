/*
 * Loads one picture by URI into an ImageView and lets the user scale it two ways that act on the
 * same view: the zoom buttons through ScaleClickListener, and a two-finger pinch through a
 * ScaleGestureDetector fed from the activity's touch events. Both change the view's scaleX and
 * scaleY, so a pinch carries on from whatever scale the buttons left.
 */
package com.app.wallpaper.greetings.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.AngleApp.GoodMorningNightLove.R;
import com.bumptech.glide.Glide;

import app.callbacks.ScaleClickListener;

/**
 * Shows the picture passed as ZOOM_IMAGE_URI; pinching or the +/- buttons scale it.
 */
public class PinchZoom extends AppCompatActivity {
    public ImageView imageView;
    public ScaleGestureDetector scaleDetector;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pinch_zoom);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.imageView = (ImageView) findViewById(R.id.iv_zoom);
        Glide.with(this).load(getIntent().getStringExtra("ZOOM_IMAGE_URI")).into(this.imageView);
        findViewById(R.id.btn_zoom_in).setOnClickListener(new ScaleClickListener(this.imageView, 0));
        findViewById(R.id.btn_zoom_out).setOnClickListener(new ScaleClickListener(this.imageView, 1));
        // The factor is multiplied into the current scale, so gestures compound: at scale 1.0 a
        // factor of 1.2 gives 1.2, and a further 1.2 gives 1.44. Copying the same value into
        // scaleY keeps the picture's proportions.
        this.scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = imageView.getScaleX() * detector.getScaleFactor();
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only touches that no child view consumed reach the activity, and the detector's result
        // says whether a gesture used the event.
        return this.scaleDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
