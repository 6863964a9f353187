/*
 * Wraps one non-null Drawable and hands out per-call copies of it.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;

import v.f0_2;
import v.i0_2;

public abstract class DrawableResource implements i0_2, f0_2 {
    public final Drawable drawable;

    public DrawableResource(final Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable copy = this.drawable;
        Drawable.ConstantState constantState = copy.getConstantState();
        // A Drawable without a constant state cannot be copied this way, so the stored instance
        // itself is returned and its state is shared with the caller.
        if (constantState != null) {
            copy = constantState.newDrawable();
        }
        return copy;
    }
}
