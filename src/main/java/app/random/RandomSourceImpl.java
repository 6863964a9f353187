/*
 * Serves both ints from the subclass's Random; the bounded one lies from 0 inclusive to 2147418112
 * exclusive.
 */
package app.random;

import java.util.Random;

public abstract class RandomSourceImpl extends RandomSourceBase {
    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return random().nextInt(2147418112);
    }

    public abstract Random random();
}
