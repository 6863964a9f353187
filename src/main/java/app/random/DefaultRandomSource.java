/*
 * Random source that forwards both methods to RandomSourceBase.defaultSource on each call; its
 * constructor stores nothing from its argument.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandomSource extends RandomSourceBase implements Serializable {
    public DefaultRandomSource(int ignored) {
    }

    @Override
    public final int nextInt() {
        return RandomSourceBase.defaultSource.nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return RandomSourceBase.defaultSource.nextBoundedInt();
    }
}
