// Stand-in for Glide's obfuscated registry supplier (GlideContext); compile only.
package com.bumptech.glide;

public interface n_2 {
}
