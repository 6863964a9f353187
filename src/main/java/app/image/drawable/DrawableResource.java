package app.image.drawable;

import android.graphics.drawable.Drawable;

import t3.u_2;

import v.f0_2;
import v.i0_2;

public abstract class DrawableResource implements i0_2, f0_2 {
    public final Drawable drawable;

    public DrawableResource(final Drawable drawable) {
        u_2.c(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable copy = this.drawable;
        Drawable.ConstantState constantState = copy.getConstantState();
        if (constantState != null) {
            copy = constantState.newDrawable();
        }
        return copy;
    }
}
