// Stand-in for Glide's obfuscated RequestManager: hands every call on to a real RequestManager.
package com.bumptech.glide;

import com.bumptech.glide.request.target.Target;

/**
 * RequestManager under its obfuscated name, as the merged library code uses it: b(target) is
 * clear; d is its lifecycle.
 */
public final class r_2 {
    public final RequestManager manager;
    public final Lifecycle d = new Lifecycle();

    public r_2(RequestManager manager) {
        this.manager = manager;
    }

    public void b(Target target) {
        manager.clear(target);
    }

    /** The real RequestManager already adds itself to its lifecycle, so j(listener) has nothing left to do. */
    public static final class Lifecycle {
        public void j(r_2 listener) {
        }
    }
}
