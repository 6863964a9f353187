// Stand-in for the Kotlin stdlib platform implementations holder, not available here.
package provider;

import app.random.RandomSourceBase;
import app.random.ThreadLocalRandomSource;

public class RandomProvider {
    public static final RandomProvider instance = new RandomProvider();

    public RandomSourceBase defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
