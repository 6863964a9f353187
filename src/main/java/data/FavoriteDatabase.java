package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps the favourites database open while the favourites screen is shown.
 */
public enum FavoriteDatabase {
    /**
     * A single enum constant gives one shared holder for the whole process.
     */
    INSTANCE;

    public SQLiteDatabase database;
    public boolean stopped = true;

    public final void start(Context context) {
        database = new FavoriteRepository(context, 0).getWritableDatabase();
        stopped = false;
    }

    public final void stop() {
        // stop must follow start, since database is only set there; stopped records which of the
        // two ran last.
        database.close();
        stopped = true;
    }
}
