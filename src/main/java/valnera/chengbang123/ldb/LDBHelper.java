/*
 * Opens a SQLite database by name or by full path through SQLiteOpenHelper, and turns off
 * write-ahead logging when a new database is created. The constructor that takes only a context
 * points at a fixed absolute path built from DB_PATH and DB_NAME. close shuts myDataBase, when it
 * is set, before the helper's own connection.
 */
package valnera.chengbang123.ldb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

/**
 * androidSQLiteHelper继承类 用来存取SQLite数据库对象
 */
public class LDBHelper extends SQLiteOpenHelper {

    /**
     * Version passed when none is given; onUpgrade is empty, so raising this number alters no
     * tables.
     */
    public static final int DB_VERSION = 1;
    public static String DB_NAME = "data.db";
    private static String ASSETS_NAME = "data.db";
    private static final int ASSETS_SUFFIX_BEGIN = 101;
    private static final int ASSETS_SUFFIX_END = 103;
    private static String DB_PATH = "/data/data/kaixin.manhua20/databases/";
    private final Context myContext;
    private SQLiteDatabase myDataBase = null;

    /**
     * The factory argument is dropped and null is always passed, so the default cursor factory is
     * used.
     */
    public LDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
        myContext = context;
    }

    public LDBHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public LDBHelper(Context context, String name) {
        this(context, name, DB_VERSION);
    }

    public LDBHelper(Context context) {
        this(context, DB_PATH + DB_NAME);
    }

    @Override
    public synchronized void close() {

        if (myDataBase != null) {
            myDataBase.close();
        }

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // disableWriteAheadLogging exists only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 关闭预写日志（WAL），不允许同时读写
            db.disableWriteAheadLogging();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
