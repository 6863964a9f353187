/*
 * Looks up every view of one wallpaper row once, at construction, so binding code reads them from
 * final fields instead of searching the layout again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

/**
 * Views of one wallpaper row. WallpaperImageListener passes all of them to bindCardLayout after the
 * image loads.
 */
public final class SmallImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView vipBadge;
    /**
     * Each of the three layouts pairs with the headline and message fields of the same suffix, and
     * WallpaperImageListener passes them in that grouped order: plain, Top, Bottom.
     */
    public final LinearLayout autoLayout;
    public final LinearLayout autoTopLayout;
    public final LinearLayout autoBottomLayout;
    public final TextView headline;
    public final TextView message;
    public final TextView headlineTop;
    public final TextView messageTop;
    public final TextView headlineBottom;
    public final TextView messageBottom;

    /**
     * All lookups run against the given row view, so it must come from a layout with these ids; a
     * missing id leaves its field null.
     */
    public SmallImageViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.item);
        this.vipBadge = (ImageView) view.findViewById(R.id.ivVIP);
        TextView tvTest = (TextView) view.findViewById(R.id.tv_test);
        this.autoLayout = (LinearLayout) view.findViewById(R.id.ll_auto);
        this.autoTopLayout = (LinearLayout) view.findViewById(R.id.ll_autoTop);
        this.autoBottomLayout = (LinearLayout) view.findViewById(R.id.ll_autoBottom);
        this.headline = (TextView) view.findViewById(R.id.img_headline);
        this.message = (TextView) view.findViewById(R.id.img_mesg);
        this.headlineTop = (TextView) view.findViewById(R.id.img_headlineTop);
        this.messageTop = (TextView) view.findViewById(R.id.img_mesgTop);
        this.headlineBottom = (TextView) view.findViewById(R.id.img_headlineBottom);
        this.messageBottom = (TextView) view.findViewById(R.id.img_mesgBottom);
    }
}
