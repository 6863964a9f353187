// Stand-in for Glide's obfuscated GenericTransitionOptions (GlideContext's default); compile only.
package com.bumptech.glide;

public final class a_2 {
}
