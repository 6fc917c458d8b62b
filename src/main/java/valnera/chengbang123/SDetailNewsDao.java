/*
 * Saves collected essays in the fghedfewsjkjh table, which SDetailTingShu also fills with audio
 * rows, and reads them back as SZuowen objects. Each method opens a database from the
 * DatabaseHelper, runs one statement or query and closes it again, so the methods can be called in
 * any order. Essays are matched by title: findCollection tells whether one is stored, del removes
 * every row with that title, and findSelected pages through the rows that have a title.
 */
package valnera.chengbang123;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.mdoel.SZuowen;

/**
 * 用来保存收藏的作文数据
 */
public class SDetailNewsDao {
    private DatabaseHelper dbHelper;


    /**
     * Opens the database twice through the helper as soon as the object is built. Neither handle
     * is kept, because every method opens its own.
     */
    public SDetailNewsDao(Context context) {
        dbHelper = new DatabaseHelper(context);
        dbHelper.getReadableDatabase();
        dbHelper.getWritableDatabase();
    }

    /**
     * 插入数据到数据库
     *
     */
    public void insertDetailNews(SZuowen mZuowen) {
        // Stores the essay without checking whether its title is already there, so repeated calls
        // store duplicate rows. The values are bound as parameters, so quotes in the essay text
        // need no escaping.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("insert into fghedfewsjkjh(biaoti,fenlei,zishu,zuowen,nianji)values(?,?,?,?,?)",
                new String[]{mZuowen.getBiaoti(), mZuowen.getFenlei(), mZuowen.getZishu(), mZuowen.getZuowen(), mZuowen.getNianji()});
        db.close();
    }

    /**
     * 删除数据库中的数据
     *
     */
    public void del(String biaoti) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Removes every row with this title. A null title binds as NULL, and "biaoti = NULL"
        // matches no row in SQL.
        db.execSQL("delete from fghedfewsjkjh where biaoti = ?", new Object[]{biaoti});
        db.close();
    }


    /**
     * 找出数据库中匹配限定条件的数据
     *
     */
    public List<SZuowen> findSelected(int initindex, int downfind) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only the essay rows (the audio rows have no biaoti). SQLite reads "LIMIT a,b" as offset a
        // and count b, so (20, 10) returns rows 21 to 30; rows beyond the end give a shorter or empty list.
        Cursor cursor = db.rawQuery("select * from fghedfewsjkjh where biaoti is not null LIMIT " + initindex + ',' + downfind, null);
        List<SZuowen> data = new ArrayList<SZuowen>();
        while (cursor.moveToNext()) {
            SZuowen mZuowen = new SZuowen();
            //获得数据库中的value
            String biaoti = cursor.getString(cursor.getColumnIndex("biaoti"));
            String fenlei = cursor.getString(cursor.getColumnIndex("fenlei"));
            String zishu = cursor.getString(cursor.getColumnIndex("zishu"));
            String zuowen = cursor.getString(cursor.getColumnIndex("zuowen"));
            String nianji = cursor.getString(cursor.getColumnIndex("nianji"));
            //用javabean装载获得的值
            mZuowen.setBiaoti(biaoti);
            mZuowen.setFenlei(fenlei);
            mZuowen.setZishu(zishu);
            mZuowen.setZuowen(zuowen);
            mZuowen.setNianji(nianji);
            //把javabean加入到ArrayList集合中
            data.add(mZuowen);
        }
        //关闭数据库
        cursor.close();
        db.close();
        return data;
    }


    /**
     * 判断数据库中是否已经收藏了此文章
     *
     */
    public Boolean findCollection(String biaoti) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Any matching row counts, duplicates included. A null title makes rawQuery throw, because
        // selection arguments may not be null.
        Cursor cursor = db.rawQuery("select * from fghedfewsjkjh where biaoti = ?",
                new String[]{biaoti});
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


}
