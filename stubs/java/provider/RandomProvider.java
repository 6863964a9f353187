// Stand-in for the Kotlin stdlib's internal platform implementations holder; it hands out the
// app's own app.random sources.
package provider;

import app.random.RandomSourceBase;
import app.random.ThreadLocalRandomSource;

public class RandomProvider {
    public static final RandomProvider instance = new RandomProvider();

    public RandomSourceBase defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
