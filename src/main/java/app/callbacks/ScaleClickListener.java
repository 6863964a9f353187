/*
 * Zooms an image view by 0.1 on both axes per click: mode 0 enlarges and any other mode shrinks.
 * The new value comes from the X scale only, so Y is forced to match it.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

public final class ScaleClickListener implements View.OnClickListener {
    public final ImageView view;
    public final int mode;

    public ScaleClickListener(ImageView imageView, int mode) {
        this.view = imageView;
        this.mode = mode;

    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Example: from scale 1.0, three clicks give 1.3 on both axes, and a Y scale set
                // elsewhere is overwritten.
                float scalex = this.view.getScaleX() + 0.1f;
                this.view.setScaleX(scalex);
                this.view.setScaleY(scalex);
                return;
            default:
                float scalex2 = this.view.getScaleX() - 0.1f;
                this.view.setScaleX(scalex2);
                this.view.setScaleY(scalex2);
                return;
        }
    }
}
