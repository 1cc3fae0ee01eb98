/*
 * Creates the database file on first open, with a questions table and a notifications table. The
 * file name comes from the application graph.
 */
package vps.smarteasy.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import vps.smarteasy.di.ApplicationContext;
import vps.smarteasy.di.DatabaseInfo;

/**
 * Opens the app's database file, named by the application graph, and creates its two tables.
 */
@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file. onCreate runs only for a
     * new file, so a schema change reaches existing files only through onUpgrade.
     */
    static final int DATABASE_VERSION = 1;

    /**
     * AppDbHelper queries and writes by these names, so they must match the tables created below.
     */
    static final String TABLE_QUESTIONS = "questions";
    static final String TABLE_NOTIFICATIONS = "notifications";

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both id columns use AUTOINCREMENT, so a deleted id is never handed out again.
        db.execSQL("CREATE TABLE " + TABLE_QUESTIONS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, question_text TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATIONS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
