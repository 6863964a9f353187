/*
 * Abstract random-int source with two shared static instances; defaultSource comes from
 * RandomProvider.instance when the class initializes.
 */
package app.random;

import provider.RandomProvider;

public abstract class RandomSourceBase {
    public static final DefaultRandomSource seededSource = new DefaultRandomSource(0);
    public static final RandomSourceBase defaultSource = RandomProvider.instance.defaultRandom();

    public abstract int nextBoundedInt();

    public abstract int nextInt();
}
