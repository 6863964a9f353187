/*
 * Holds an ad slot's row view and keeps only its FrameLayout, which ad listeners clear and then
 * fill with the loaded ad view.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout adContainer;

    public AdViewHolder(View v) {
        super(v);
        this.adContainer = (FrameLayout) v.findViewById(R.id.adView);
        final TextView textView = (TextView) v.findViewById(R.id.tv_test);
    }
}
