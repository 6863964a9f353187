/*
 * Holds one ad row's views, keeping the R.id.adView FrameLayout as adContainer.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class AdSlotViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;

    public AdSlotViewHolder(View view) {
        super(view);
        // Throws ClassCastException if the adView view is not a FrameLayout.
        this.adContainer = (FrameLayout) view.findViewById(R.id.adView);
        TextView tvTest = (TextView) view.findViewById(R.id.tv_test);
    }
}
