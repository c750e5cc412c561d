/*
 * SQLite helper for database mydb1 at schema version 1. onCreate builds the tranjection ledger
 * table and the watch table. queryTransactions returns a cursor over every tranjection row, and
 * the caller must close that cursor.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TransactionDbHelper extends SQLiteOpenHelper {

    public TransactionDbHelper(Context ctx) {
        super(ctx, "mydb1", null, 1);
    }

    public Cursor queryTransactions() {
        SQLiteDatabase sdb = this.getReadableDatabase();
        // The query has no ORDER BY, so rows come back in no guaranteed order.
        return sdb.rawQuery("select * from tranjection", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String
                sql = "create table tranjection(id integer primary key AUTOINCREMENT," +
                "main_cat text," +
                "amount integer," +
                "dc integer," +
                "date text," +
                "time text)";

        db.execSQL(sql);
        sql = "create table watch(id integer primary key AUTOINCREMENT," +
                "srno text," +
                "date text)";
        db.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Any version upgrade drops both tables and recreates them empty, so every stored
        // transaction and watch row is lost.
        db.execSQL("drop table tranjection");
        db.execSQL("drop table watch");
        onCreate(db);
    }
}
