/*
 * Creates and versions the SQLite file behind the collected-news store. It holds one table keyed
 * by an integer news id, with title, picture and type id required and description optional.
 * DataBaseManager builds all its queries from these static names.
 */
package com.app.news.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
    //数据库名称
    static String databaseName = "news.db";
    //版本
    static int databaseVersion = 3;

    //列名
    static String idColumn = "id";
    static String typeIdColumn = "typeid";
    static String titleColumn = "title";
    static String litpicColumn = "litpic";
    static String descriptionColumn = "description";
    /**
     * isCollect defaults to 1 when no value is supplied, while DataBaseManager.queryCollected
     * lists only rows where it is 2.
     */
    static String isCollectColumn = "isCollect";
    //表名
    static String tableName = "new_table";
    //创建表sql
    static String createTableSql = "CREATE TABLE "
            + tableName +
            " ( "
            + idColumn + " INTEGER NOT NULL PRIMARY KEY ,"
            + titleColumn + " TEXT  NOT NULL,"
            + litpicColumn + " TEXT  NOT NULL,"
            + typeIdColumn + " TEXT  NOT NULL,"
            + descriptionColumn + " TEXT ,"
            + isCollectColumn + " INTEGER DEFAULT '1'  NOT NULL"
            + ")";

    public DataBaseHelper(Context context) {

        // databaseVersion is compared with the version stored in the file, and raising it makes
        // the next open run onUpgrade.
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * 当数据库创建的时候调用这个方法，当数据库存在时，不会调用
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);

    }

    /**
     * 如果更新版本号，就会调用该方法，如果版本号没有发生变化，那么不走oncreate 也不走 onupdate
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no data: the table is dropped and rebuilt from createTableSql, so saved
        // rows are lost on any version change.
        db.execSQL("drop table " + tableName);
        onCreate(db);
    }
}
