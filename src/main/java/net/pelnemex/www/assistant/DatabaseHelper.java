/*
 * Keeps a versioned SQLite file with one table keyed by an autoincrement ID; insertData adds a row
 * and getAllData reads back only the task column in ID order. Both open the database through the
 * helper on each call, so the table is created on first access.
 */
package net.pelnemex.www.assistant;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * SQLite store behind the task list in Tasks: one table of tasks, each with two further texts.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Tasks.db";
    public static final String TABLE_NAME = "task_table";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "TASK";
    public static final String COL_3 = "TEXT2";
    public static final String COL_4 = "TEXT3";

    public DatabaseHelper(Context context) {
        // Version 1; raising it makes onUpgrade run and drop every stored row.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COL_1 + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_2 + " TEXT, " + COL_3 + " TEXT, " + COL_4 + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing tasks are discarded rather than migrated; onCreate then makes an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertData(String task, String text2, String text3) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, task);
        contentValues.put(COL_3, text2);
        contentValues.put(COL_4, text3);
        // insert gives the new row ID, or -1 on failure, so true means the row was stored.
        return getWritableDatabase().insert(TABLE_NAME, null, contentValues) != -1;
    }

    /**
     * The task text of every row, oldest first.
     */
    public ArrayList<String> getAllData() {
        ArrayList<String> tasks = new ArrayList<String>();
        // Ordering by the autoincrement ID gives insertion order; only TASK is fetched, so column
        // 0 is that text.
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{COL_2}, null, null, null, null, COL_1);
        while (cursor.moveToNext()) {
            tasks.add(cursor.getString(0));
        }
        // An empty table skips the loop and returns an empty list.
        cursor.close();
        return tasks;
    }
}
