/*
 * Keeps audio entries for the player in two tables: collected tracks go into fghedfewsjkjh, which
 * SDetailNewsDao shares for essays, and play history goes into history. Both tables take the same
 * five fields, threefenlei, tupian, content, yinpin and position, and rows are read back into
 * Stingshulist objects. Each method opens a database from its own DatabaseHelper, runs one
 * statement or query and closes it, so calls can come in any order. In fghedfewsjkjh, audio rows
 * are told apart from essays by a non-null threefenlei, and single tracks are found by their
 * content.
 */
package valnera.chengbang123;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.serializable.Stingshulist;

public class SDetailTingShu {
    private DatabaseHelper dbHelper;


    /**
     * Opens the database through the helper as soon as the object is built. No handle is kept,
     * because each method opens and closes its own.
     */
    public SDetailTingShu(Context context) {
        dbHelper = new DatabaseHelper(context);
        dbHelper.getReadableDatabase();
        dbHelper.getWritableDatabase();
    }

    /**
     * 插入数据到数据库
     *
     */
    public void insertDetailNews(Stingshulist stingshulist) {
        // Writes no essay columns, so the row is kept apart from essays only by its threefenlei. A
        // null getter value binds as NULL, and a track saved with a null threefenlei is then
        // skipped by findallSelected and delall.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("insert into fghedfewsjkjh(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)",
                new String[]{stingshulist.getThreefenlei(), stingshulist.getTupian(), stingshulist.getContent(),stingshulist.getYinpin(),stingshulist.getPosition()});
        db.close();
    }

    /**
     * 插入播放历史
     *
     */
    public void insertDetailHistory(Stingshulist stingshulist) {
        // Does not check for an earlier entry of the same track. findHistoryCollection, called
        // with the same threefenlei and content, tells whether one is already stored.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("insert into history(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)",
                new String[]{stingshulist.getThreefenlei(), stingshulist.getTupian(), stingshulist.getContent(),stingshulist.getYinpin(),stingshulist.getPosition()});
        db.close();
    }

    /**
     * 删除数据库中的数据
     *
     */
    public void del(String biaoti) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Matches the track title (content), the column this class writes; essay rows leave it empty.
        db.execSQL("delete from fghedfewsjkjh where content = ?", new Object[]{biaoti});
        db.close();
    }


    /**
     * 删除数据库中的全部数据
     *
     */
    public void delall() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Clears only the audio rows of fghedfewsjkjh (collected essays have no threefenlei); the
        // history table is left as it is.
        db.execSQL("delete from fghedfewsjkjh where threefenlei is not null");
        db.close();
    }


    /**
     * 找出数据库中的全部数据
     *
     */
    public List<Stingshulist> findallSelected() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only the audio rows, in whatever order SQLite returns, with no ORDER BY.
        Cursor cursor = db.rawQuery("select * from fghedfewsjkjh where threefenlei is not null", null);
        List<Stingshulist> data = new ArrayList<Stingshulist>();
        // Columns are looked up by name, so their order in the table does not matter. position is
        // read back as a string, the same way it was written.
        while (cursor.moveToNext()) {
            Stingshulist mStingshulist = new Stingshulist();
            //获得数据库中的value
            String threefenlei = cursor.getString(cursor.getColumnIndex("threefenlei"));
            String tupian = cursor.getString(cursor.getColumnIndex("tupian"));
            String content = cursor.getString(cursor.getColumnIndex("content"));
            String yinpin = cursor.getString(cursor.getColumnIndex("yinpin"));
            String position = cursor.getString(cursor.getColumnIndex("position"));
            //用javabean装载获得的值
            mStingshulist.setThreefenlei(threefenlei);
            mStingshulist.setTupian(tupian);
            mStingshulist.setContent(content);
            mStingshulist.setYinpin(yinpin);
            mStingshulist.setPosition(position);
            //把javabean加入到ArrayList集合中
            data.add(mStingshulist);
        }
        //关闭数据库
        cursor.close();
        db.close();
        return data;
    }


    /**
     * 判断数据库中是否已经加入播放历史
     *
     */
    public Boolean findHistoryCollection(String threefenlei,String content) {
        // Returns true when at least one history row matches both threefenlei and content. A null
        // argument makes rawQuery throw instead of matching NULL columns.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from history where threefenlei = ?  and content = ?",
                new String[]{threefenlei,content});
        //判断
        if (cursor.getCount() > 0) {
            cursor.close();
            db.close();
            return true;
        } else {
            cursor.close();
            db.close();
            return false;
        }
    }


    /**
     * 找出播放历史中匹配限定条件的数据
     *
     */
    public List<Stingshulist> findHistorySelected(int initindex, int downfind) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Has no filter and no ORDER BY, so pages follow SQLite's row order. For example, (0, 10)
        // gives the first ten rows, and SQLite treats a negative count as no upper limit.
        Cursor cursor = db.rawQuery("select * from history LIMIT " + initindex + ',' + downfind, null);
        List<Stingshulist> data = new ArrayList<Stingshulist>();
        while (cursor.moveToNext()) {
            Stingshulist mStingshulist = new Stingshulist();
            //获得数据库中的value
            String threefenlei = cursor.getString(cursor.getColumnIndex("threefenlei"));
            String tupian = cursor.getString(cursor.getColumnIndex("tupian"));
            String content = cursor.getString(cursor.getColumnIndex("content"));
            String yinpin = cursor.getString(cursor.getColumnIndex("yinpin"));
            String position = cursor.getString(cursor.getColumnIndex("position"));
            //用javabean装载获得的值
            mStingshulist.setThreefenlei(threefenlei);
            mStingshulist.setTupian(tupian);
            mStingshulist.setContent(content);
            mStingshulist.setYinpin(yinpin);
            mStingshulist.setPosition(position);
            //把javabean加入到ArrayList集合中
            data.add(mStingshulist);
        }
        //关闭数据库
        cursor.close();
        db.close();
        return data;
    }



}
