/*
 * Supplies RandomSourceImpl with the object held by a ThreadLocalHolder, cast to Random on each
 * call; a non-Random value throws ClassCastException.
 */
package app.random;

import threading.ThreadLocalHolder;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSourceImpl {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(9);

    @Override
    public final Random random() {
        Object value = this.randomHolder.get();
        return (Random) value;
    }
}
