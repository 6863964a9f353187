/*
 * Holds the container that ImageListAdapter fills with a banner or native ad for each ad row of
 * the favourites grid; the view is looked up once, when the holder is created.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class FavoriteAdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;

    public FavoriteAdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.adView);
        TextView testMessage = itemView.findViewById(R.id.tv_test);
    }
}
