package fragments;

import app.fragments.CategoryFragment;

import callbacks.CategoryListener;

/**
 * Tells a CategoryLoadTask which fragment to fill, which cached list to store into and whether it
 * is the first try (kind 0) or the retry.
 */
public final class CategoryHolder implements CategoryListener {
    public final CategoryFragment fragment;
    /**
     * A Boolean object, so it may be null; reading it as a plain boolean would then throw.
     */
    public final Boolean useSecondList;
    public final int kind;

    public CategoryHolder(CategoryFragment fragment, Boolean useSecondList, int kind) {
        this.fragment = fragment;
        this.useSecondList = useSecondList;
        this.kind = kind;
    }
}
