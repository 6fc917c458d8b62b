/*
 * Opens the app's SQLite database at version 1. On first creation it makes two tables whose
 * columns have no declared types, so they take SQLite's default affinity. history has the same
 * five columns as the last five columns of fghedfewsjkjh.
 */
package valnera.chengbang123;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 收藏作文与听书记录共用的数据库。
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "dsfsdwsdfsdelpas.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table fghedfewsjkjh(biaoti,fenlei,zishu,zuowen,nianji,threefenlei,tupian,content,yinpin,position)");
        db.execSQL("create table history(threefenlei,tupian,content,yinpin,position)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
