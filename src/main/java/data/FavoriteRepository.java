/*
 * Opens favorite.db at schema version 1 through SQLiteOpenHelper, which runs onCreate to build the
 * table on first use. add writes every field of a FavoriteItem as one row keyed by fileName, and
 * remove and findByImage match on that key. findByImage and getAll both go through query, which
 * turns each cursor row back into a FavoriteItem in rowid order. SlideImageActivity uses
 * findByImage with add or remove as a toggle for the current picture.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.FavoriteItem;

/**
 * Favourite pictures kept on the device in SQLite, one row per file name.
 */
public final class FavoriteRepository extends SQLiteOpenHelper {
    public static final String TABLE = "favorite";

    public FavoriteRepository(Context context, int mode) {
        super(context, "favorite.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // fileName is the primary key, so each file is stored at most once; the integer columns
        // hold the vip flag and the colour and style numbers.
        db.execSQL("CREATE TABLE favorite (fileName TEXT PRIMARY KEY, folder TEXT, cid TEXT, headline TEXT, message TEXT,"
                + " meaning TEXT, author TEXT, autoImage TEXT, orientation TEXT, headerFont TEXT, bodyFont TEXT,"
                + " vip INTEGER, bgColor INTEGER, headerColor INTEGER, bodyColor INTEGER, styleType INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the item, replacing an earlier row of the same file. */
    public final void add(FavoriteItem item) {
        ContentValues values = new ContentValues();
        values.put("fileName", item.fileName);
        values.put("folder", item.folder);
        values.put("cid", item.cid);
        values.put("headline", item.headline);
        values.put("message", item.message);
        values.put("meaning", item.meaning);
        values.put("author", item.author);
        values.put("autoImage", item.autoImage);
        values.put("orientation", item.orientation);
        values.put("headerFont", item.headerFont);
        values.put("bodyFont", item.bodyFont);
        values.put("vip", item.vip);
        values.put("bgColor", item.bgColor);
        values.put("headerColor", item.headerColor);
        values.put("bodyColor", item.bodyColor);
        values.put("styleType", item.styleType);
        // CONFLICT_REPLACE deletes the old row and inserts a new one, so a re-added favourite gets
        // a new rowid and moves to the end of the order that query returns.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void remove(String fileName) {
        // Deletes nothing when the file is not a favourite.
        getWritableDatabase().delete(TABLE, "fileName = ?", new String[]{fileName});
    }

    /** The favourite of this file, as a list that is empty when it is not one. */
    public final ArrayList<FavoriteItem> findByImage(String fileName) {
        return query("fileName = ?", new String[]{fileName});
    }

    public final ArrayList<FavoriteItem> getAll() {
        // A null selection with null arguments selects every row.
        return query(null, null);
    }

    public final ArrayList<FavoriteItem> query(String selection, String[] args) {
        ArrayList<FavoriteItem> items = new ArrayList<>();
        // A null column list selects every column. Each "?" in the selection is bound from args in
        // order, and rows come back sorted by rowid.
        Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, "rowid");
        while (c.moveToNext()) {
            FavoriteItem item = new FavoriteItem();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
            // instead of reading a wrong index.
            item.fileName = c.getString(c.getColumnIndexOrThrow("fileName"));
            item.folder = c.getString(c.getColumnIndexOrThrow("folder"));
            item.cid = c.getString(c.getColumnIndexOrThrow("cid"));
            item.headline = c.getString(c.getColumnIndexOrThrow("headline"));
            item.message = c.getString(c.getColumnIndexOrThrow("message"));
            item.meaning = c.getString(c.getColumnIndexOrThrow("meaning"));
            item.author = c.getString(c.getColumnIndexOrThrow("author"));
            item.autoImage = c.getString(c.getColumnIndexOrThrow("autoImage"));
            item.orientation = c.getString(c.getColumnIndexOrThrow("orientation"));
            item.headerFont = c.getString(c.getColumnIndexOrThrow("headerFont"));
            item.bodyFont = c.getString(c.getColumnIndexOrThrow("bodyFont"));
            item.vip = c.getInt(c.getColumnIndexOrThrow("vip"));
            item.bgColor = c.getInt(c.getColumnIndexOrThrow("bgColor"));
            item.headerColor = c.getInt(c.getColumnIndexOrThrow("headerColor"));
            item.bodyColor = c.getInt(c.getColumnIndexOrThrow("bodyColor"));
            item.styleType = c.getInt(c.getColumnIndexOrThrow("styleType"));
            items.add(item);
        }
        // Closed once every row is read, so the returned list does not depend on the cursor.
        c.close();
        return items;
    }
}
