// Stand-in for a private Kotlin stdlib thread-local holder that R8 merged (kind 9 holds a java.util.Random).
package threading;

import java.util.Random;

public class ThreadLocalHolder extends ThreadLocal<Object> {
    public ThreadLocalHolder(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
