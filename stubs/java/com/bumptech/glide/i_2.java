// Stand-in for Glide's obfuscated GlideExperiments (GlideBuilder / GlideContext); compile only.
package com.bumptech.glide;

public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
