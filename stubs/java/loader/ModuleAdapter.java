// Stand-in for Glide's merged MediaStore model loaders (AppPackageHelper.create); compile only.
package loader;

import android.content.Context;

public final class ModuleAdapter implements ModuleInstance {
    public final Context context;
    public final int kind;

    public ModuleAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
