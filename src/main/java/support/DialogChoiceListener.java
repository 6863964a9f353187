package support;

import android.content.DialogInterface;

import app.wall4k.Wallpaper4KSetListener;

import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.bumptech.glide.Glide;

/**
 * Screen choice of the details screen (0 home, 1 lock, 2 both): loads the picture and sets it there.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Wallpaper4KDetailsActivity activity;

    public DialogChoiceListener(Wallpaper4KDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.choiceDialog.dismiss();
        activity.progressDialog.show();
        // which is the tapped choice's index, passed on as the target screen: 0 home, 1 lock, 2
        // both.
        Glide.with(activity).asBitmap().load(activity.imageUrl).into(new Wallpaper4KSetListener(activity, which));
    }
}
