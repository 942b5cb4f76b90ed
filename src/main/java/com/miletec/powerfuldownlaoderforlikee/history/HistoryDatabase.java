/*
 * Wraps one SQLite table of visited pages. The constructor opens the writable database once and
 * keeps it in a field that every method uses. addPage inserts with bound arguments, deletePage
 * removes by _id, and getVisitedPages reads all rows into VisitedPage objects.
 */
package com.miletec.powerfuldownlaoderforlikee.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The pages the browser has finished loading, in the table visited_pages. */
public class HistoryDatabase extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
        // Opening the database here runs onCreate on first use, so the table exists before any
        // method touches it.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE visited_pages (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addPage(String title, String url) {
        database.execSQL("INSERT INTO visited_pages (title, url) VALUES (?, ?)", new Object[]{title, url});
    }

    public void deletePage(VisitedPage page) {
        database.execSQL("DELETE FROM visited_pages WHERE _id = ?", new Object[]{page.id});
    }

    /** Every visited page, newest first. */
    public List<VisitedPage> getVisitedPages() {
        List<VisitedPage> pages = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so sorting by descending id reverses insertion order.
        Cursor cursor = database.rawQuery("SELECT _id, title, url FROM visited_pages ORDER BY _id DESC", null);
        while (cursor.moveToNext()) {
            VisitedPage page = new VisitedPage();
            page.id = cursor.getLong(0);
            page.title = cursor.getString(1);
            page.url = cursor.getString(2);
            pages.add(page);
        }
        cursor.close();
        return pages;
    }
}
