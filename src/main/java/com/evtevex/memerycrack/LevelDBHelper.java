/*
 * Creates and seeds a SQLite table of 30 level rows, reads them back as Level objects, and records
 * progress when a level is passed. onCreate runs when the database file is first created and
 * inserts every row; getLevelById and getLevels copy columns into Level fields; passLevel and
 * updateStar write STATUS and STAR. Each data method opens its own database handle and closes it
 * in finally, so no connection is held between calls. The four data methods swallow every
 * exception, leaving callers with null, a short or empty list, or an unchanged row.
 */
package com.evtevex.memerycrack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class LevelDBHelper extends SQLiteOpenHelper {

	private Context context;

	public LevelDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		this.context = context;
	}

	/**
	 * Matches on CURRENT_LEVEL, not the ID column, with the int concatenated into the selection;
	 * returns null when no row matches or the query fails before a Level is built.
	 */
	public Level getLevelById(int currentLevel) {
		Level level = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.query("T_LEVELS", null,
					"CURRENT_LEVEL=" + currentLevel, null, null, null, null);
			// The early return still runs finally, so cursor and database are closed.
			if (cursor.getCount() == 0) {
				return null;
			}
			level = new Level();
			// Only the first matching row is read; any further rows with the same CURRENT_LEVEL
			// are ignored.
			if (cursor.moveToNext()) {
				level.setId(cursor.getInt(cursor.getColumnIndex("ID")));
				level.setCurrentLevel(cursor.getInt(cursor
						.getColumnIndex("CURRENT_LEVEL")));
				level.setCount(cursor.getInt(cursor.getColumnIndex("COUNT")));
				level.setSpeed(cursor.getInt(cursor.getColumnIndex("SPEED")));
				level.setDiffcult(cursor.getInt(cursor
						.getColumnIndex("DIFFCULT")));
				level.setStar(cursor.getInt(cursor.getColumnIndex("STAR")));
				level.setStatus(cursor.getInt(cursor.getColumnIndex("STATUS")));
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		// If a column read throws after the Level was created, that partly filled Level is
		// returned rather than null.
		return level;
	}

	/**
	 * Returns every row as a Level, ordered by CURRENT_LEVEL ascending; an empty table or failed
	 * query gives an empty list, and a failure mid-loop gives the rows read so far.
	 */
	public ArrayList getLevels() {
		ArrayList list = new ArrayList();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.query("T_LEVELS", null, null, null, null, null,
					"CURRENT_LEVEL");
			if (cursor.getCount() == 0) {
				return list;
			}
			while (cursor.moveToNext()) {
				Level level = new Level();
				level.setId(cursor.getInt(cursor.getColumnIndex("ID")));
				level.setCurrentLevel(cursor.getInt(cursor
						.getColumnIndex("CURRENT_LEVEL")));
				level.setCount(cursor.getInt(cursor.getColumnIndex("COUNT")));
				level.setSpeed(cursor.getInt(cursor.getColumnIndex("SPEED")));
				level.setDiffcult(cursor.getInt(cursor
						.getColumnIndex("DIFFCULT")));
				level.setStar(cursor.getInt(cursor.getColumnIndex("STAR")));
				level.setStatus(cursor.getInt(cursor.getColumnIndex("STATUS")));
				list.add(level);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return list;

	}

	/**
	 * Builds the schema and inserts the 30 seeded levels in one pass; ID is left out of each
	 * insert, so SQLite assigns it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder levelsSQL = new StringBuilder();
		levelsSQL.append("create table T_LEVELS(");
		levelsSQL.append("ID Integer primary key,");
		levelsSQL.append("CURRENT_LEVEL Integer not null,");
		levelsSQL.append("COUNT Integer not null,");
		levelsSQL.append("SPEED Integer not null,");
		levelsSQL.append("DIFFCULT Integer not null,");
		levelsSQL.append("STAR Integer not null,");
		levelsSQL.append("STATUS Integer not null);");

		db.execSQL(levelsSQL.toString());
		// The loop index is zero-based while CURRENT_LEVEL is i + 1, so case 0 seeds level 1 and
		// case 29 seeds level 30.
		for (int i = 0; i < 30; i++) {
			ContentValues values = new ContentValues();
			values.put("CURRENT_LEVEL", i + 1);
			values.put("STAR", 0);
			// DIFFCULT cycles 0 to 4 in groups of five over levels 1 to 25, and levels 26 to 30
			// all use 5; for example i = 7 gives level 8 with COUNT 100, SPEED 110, DIFFCULT 2.
			switch (i) {
			case 0: {
				values.put("COUNT", 25);
				values.put("SPEED", 100);
				values.put("DIFFCULT", 0);
				break;
			}
			case 1: {
				values.put("COUNT", 25);
				values.put("SPEED", 100);
				values.put("DIFFCULT", 1);
				break;
			}
			case 2: {
				values.put("COUNT", 50);
				values.put("SPEED", 100);
				values.put("DIFFCULT", 2);
				break;
			}
			case 3: {
				values.put("COUNT", 25);
				values.put("SPEED", 80);
				values.put("DIFFCULT", 3);
				break;
			}
			case 4: {
				values.put("COUNT", 25);
				values.put("SPEED", 80);
				values.put("DIFFCULT", 4);
				break;
			}
			case 5: {
				values.put("COUNT", 50);
				values.put("SPEED", 110);
				values.put("DIFFCULT", 0);
				break;
			}
			case 6: {
				values.put("COUNT", 50);
				values.put("SPEED", 110);
				values.put("DIFFCULT", 1);
				break;
			}
			case 7: {
				values.put("COUNT", 100);
				values.put("SPEED", 110);
				values.put("DIFFCULT", 2);
				break;
			}
			case 8: {
				values.put("COUNT", 50);
				values.put("SPEED", 90);
				values.put("DIFFCULT", 3);
				break;
			}
			case 9: {
				values.put("COUNT", 50);
				values.put("SPEED", 90);
				values.put("DIFFCULT", 4);
				break;
			}
			case 10: {
				values.put("COUNT", 100);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 0);
				break;
			}
			case 11: {
				values.put("COUNT", 100);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 1);
				break;
			}
			case 12: {
				values.put("COUNT", 150);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 2);
				break;
			}
			case 13: {
				values.put("COUNT", 75);
				values.put("SPEED", 100);
				values.put("DIFFCULT", 3);
				break;
			}
			case 14: {
				values.put("COUNT", 75);
				values.put("SPEED", 100);
				values.put("DIFFCULT", 4);
				break;
			}
			case 15: {
				values.put("COUNT", 200);
				values.put("SPEED", 130);
				values.put("DIFFCULT", 0);
				break;
			}
			case 16: {
				values.put("COUNT", 200);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 1);
				break;
			}
			case 17: {
				values.put("COUNT", 250);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 2);
				break;
			}
			case 18: {
				values.put("COUNT", 100);
				values.put("SPEED", 110);
				values.put("DIFFCULT", 3);
				break;
			}
			case 19: {
				values.put("COUNT", 100);
				values.put("SPEED", 110);
				values.put("DIFFCULT", 4);
				break;
			}
			case 20: {
				values.put("COUNT", 250);
				values.put("SPEED", 140);
				values.put("DIFFCULT", 0);
				break;
			}
			case 21: {
				values.put("COUNT", 250);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 1);
				break;
			}
			case 22: {
				values.put("COUNT", 300);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 2);
				break;
			}
			case 23: {
				values.put("COUNT", 150);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 3);
				break;
			}
			case 24: {
				values.put("COUNT", 150);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 4);
				break;
			}
			case 25: {
				values.put("COUNT", 25);
				values.put("SPEED", 90);
				values.put("DIFFCULT", 5);
				break;
			}
			case 26: {
				values.put("COUNT", 50);
				values.put("SPEED", 100);
				values.put("DIFFCULT", 5);
				break;
			}
			case 27: {
				values.put("COUNT", 100);
				values.put("SPEED", 110);
				values.put("DIFFCULT", 5);
				break;
			}
			case 28: {
				values.put("COUNT", 150);
				values.put("SPEED", 120);
				values.put("DIFFCULT", 5);
				break;
			}
			case 29: {
				values.put("COUNT", 200);
				values.put("SPEED", 130);
				values.put("DIFFCULT", 5);
				break;
			}
			}
			// Only level 1 starts with STATUS 1; all others start at 0 until passLevel raises
			// them.
			if (i == 0) {
				values.put("STATUS", 1);
			} else {
				values.put("STATUS", 0);
			}
			// The "ID" nullColumnHack would apply only to an empty values set, and here values
			// always holds six columns.
			db.insert("T_LEVELS", "ID", values);
		}

	}

	/**
	 * Does nothing, so a version bump keeps the existing table and rows unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	// 通关
	public void passLevel(int currentLevel, int star) {
		// Example: passLevel(5, 3) sets level 5 to STATUS 2 and STAR 3, then level 6 to STATUS 1;
		// the two updates are separate statements, so a failure between them leaves only the first
		// applied.
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			// 更新当前级别的星星
			ContentValues values = new ContentValues();
			values.put("STATUS", 2);
			values.put("STAR", star);
			// The level is bound as text through the ? argument; no matching row means zero rows
			// change silently, and star is stored with no range check.
			db.update("T_LEVELS", values, "CURRENT_LEVEL=?",
					new String[] { currentLevel + "" });
			// The next row is set to 1 only when currentLevel is 29 or lower. Passing level 30
			// changes only its own row.
			if (currentLevel < 30) {
				// 更新下一关的状态
				ContentValues values2 = new ContentValues();
				// This overwrites whatever STATUS the next row had, so passing level 5 again
				// resets level 6 to 1 even if it was already 2.
				values2.put("STATUS", 1);
				db.update("T_LEVELS", values2, "CURRENT_LEVEL=?",
						new String[] { (currentLevel + 1) + "" });
			}
		} catch (Exception e) {

		} finally {
			if (db != null) {
				db.close();
			}
		}

	}

	// 更新星星
	public void updateStar(int currentLevel, int star) {
		// Repeats only the first update of passLevel: the row gets STATUS 2 and its STAR is
		// replaced outright, so a lower star value overwrites a higher one and the next level is
		// untouched.
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			// 更新当前级别的星星
			ContentValues values = new ContentValues();
			values.put("STATUS", 2);
			values.put("STAR", star);
			db.update("T_LEVELS", values, "CURRENT_LEVEL=?",
					new String[] { currentLevel + "" });
		} catch (Exception e) {

		} finally {
			// Closing here means the next helper call reopens the database.
			if (db != null) {
				db.close();
			}
		}

	}

}
