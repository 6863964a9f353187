/*
 * Caches the four views of a home message row: the outer box, its background layout, the author
 * text and the message text. Each is looked up once by id when the holder is built, so binding
 * code can set them without searching again. A field stays null if the inflated layout lacks its
 * id.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class HomeMessageViewHolder extends RecyclerView.ViewHolder {


    public final LinearLayout messageBox;
    public final LinearLayout messageBackground;
    public final TextView author;
    public final TextView message;


    public HomeMessageViewHolder(View itemView) {
        super(itemView);

            messageBox = itemView.findViewById(R.id.ll_mesgbox);
            messageBackground = itemView.findViewById(R.id.ll_mesgbg);
            author = itemView.findViewById(R.id.tv_author);
            message = itemView.findViewById(R.id.tv_mesg);
    }
}
