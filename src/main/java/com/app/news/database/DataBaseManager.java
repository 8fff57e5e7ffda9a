/*
 * Wraps one writable SQLite database opened through DataBaseHelper and maps NewsDetail objects to
 * and from its single table. getInstance creates a shared instance and opens it. Because every
 * method uses the database field set by open, open must run before any other call. Items are saved
 * with saveIfNotExists or insertItem, changed with updateItem and read with queryDetail or
 * queryCollected. close clears the shared instance so the next getInstance opens afresh.
 */
package com.app.news.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.log.Logger;
import com.app.model.NewsDetail;

import java.util.ArrayList;

public class DataBaseManager {
    /**
     * Set by getInstance and reset to null by close.
     */
    public static DataBaseManager instance;
    DataBaseHelper dbHelper = null;
    private Context context = null;
    private SQLiteDatabase database = null;

    public DataBaseManager(Context context) {
        this.context = context;

    }

    /**
     * The context from the first call is kept; later calls return the same instance whatever
     * context they pass, until close.
     */
    public static DataBaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseManager(context);
            instance.open();
        }
        return instance;
    }

    /**
     * 插入一条数据
     *
     * @param tableName 表名
     * @param cv        ContentValues
     * @return 数据对应主键id
     */
    public long insert(String tableName, ContentValues cv) {
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, for example
        // on an id already present under the primary key.
        return database.insert(tableName, null, cv);
    }

    /**
     * 使用rawQuery 进行查询
     */
    public Cursor rawQuery(String sql) {

        Logger.debug("db=" + database + " sql=" + sql);
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null) {
            // The cursor is returned already on its first row, so callers read it directly; a
            // moveToNext loop started from here would skip that row.
            cursor.moveToFirst();
        }
        return cursor;
    }

    public DataBaseManager open() {
        dbHelper = new DataBaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * 不存在就保存 存在就不保存。
     */
    public void saveIfNotExists(NewsDetail item) {
        // Existence is decided by id alone through isCollected, so an existing row is left
        // unchanged even if the item's other fields differ.
        if (!isCollected(item)) {
            insertItem(item);
        }
    }

    public boolean updateWhere(long id, String table, String columnId,
                               ContentValues cv) {
        // The id is written into the where clause as text; the method returns true when at least
        // one row changed.
        return database.update(table, cv, columnId + "=" + id, null) > 0;
    }

    public void close() {
        // The shared instance is dropped before the helper closes the database, so getInstance
        // afterwards builds a new helper and reopens.
        instance = null;
        dbHelper.close();
    }


    /**
     * 插入收藏新闻
     */
    public void insertItem(NewsDetail item) {
        // Every column is written from the item, including isCollect and a possibly null
        // description.
        ContentValues cv = new ContentValues();
        cv.put(DataBaseHelper.idColumn, item.getId());
        cv.put(DataBaseHelper.typeIdColumn, item.getTypeid());
        cv.put(DataBaseHelper.titleColumn, item.getTitle());
        cv.put(DataBaseHelper.litpicColumn, item.getLitpic());
        cv.put(DataBaseHelper.isCollectColumn, item.getIsCollect());
        cv.put(DataBaseHelper.descriptionColumn, item.getDescription());
        insert(DataBaseHelper.tableName, cv);
    }

    /**
     * 查询收藏新闻
     *
     * @return 收藏的新闻列表
     */
    public ArrayList<NewsDetail> queryCollected() {
        ArrayList<NewsDetail> newsDetails = new ArrayList<NewsDetail>();
        // Only rows whose isCollect equals "2" are selected; rows left at the default of 1 are
        // excluded.
        Cursor cursor = database.query(DataBaseHelper.tableName,
                new String[]{DataBaseHelper.idColumn, DataBaseHelper.typeIdColumn, DataBaseHelper.titleColumn,
                        DataBaseHelper.litpicColumn, DataBaseHelper.isCollectColumn, DataBaseHelper.descriptionColumn},
                DataBaseHelper.isCollectColumn + "=?", new String[]{"2"}, "", "", "", "");
        if (cursor != null) {
            // query leaves the cursor before the first row, so moveToNext reads every row starting
            // with the first.
            while (cursor.moveToNext()) {
                NewsDetail newsDetail = new NewsDetail();
                newsDetail.setId(cursor.getString(cursor.getColumnIndex(DataBaseHelper.idColumn)));
                newsDetail.setTypeid(cursor.getString(cursor.getColumnIndex(DataBaseHelper.typeIdColumn)));
                newsDetail.setTitle(cursor.getString(cursor.getColumnIndex(DataBaseHelper.titleColumn)));
                newsDetail.setLitpic(cursor.getString(cursor.getColumnIndex(DataBaseHelper.litpicColumn)));
                newsDetail.setIsCollect(cursor.getInt(cursor.getColumnIndex(DataBaseHelper.isCollectColumn)));
                newsDetail.setDescription(cursor.getString(cursor.getColumnIndex(DataBaseHelper.descriptionColumn)));

                // The stored isCollect is overwritten, and every returned item is marked collected
                // (2) and read ("2").
                newsDetail.setIsCollect(2);
                newsDetail.setIsRead("2");
                newsDetails.add(newsDetail);
            }
            cursor.close();
            return newsDetails;
        } else
            return newsDetails;
    }

    public void updateItem(NewsDetail item) {
        ContentValues cv = new ContentValues();
        cv.put(DataBaseHelper.idColumn, item.getId());
        cv.put(DataBaseHelper.typeIdColumn, item.getTypeid());
        cv.put(DataBaseHelper.titleColumn, item.getTitle());
        cv.put(DataBaseHelper.litpicColumn, item.getLitpic());
        cv.put(DataBaseHelper.isCollectColumn, item.getIsCollect());
        cv.put(DataBaseHelper.descriptionColumn, item.getDescription());
        Logger.info("values=" + cv.toString());
        // getId must be a decimal number because it is parsed into a long; a non-numeric id throws
        // NumberFormatException. All columns, including id, are rewritten.
        boolean isUpdate = updateWhere(Long.parseLong(item.getId()), DataBaseHelper.tableName, DataBaseHelper.idColumn, cv);
        Logger.info("isUpdate=" + isUpdate);
    }


    /**
     * 查询内容是否已经存在
     */
    public boolean isCollected(NewsDetail newsDetail) {
        String sql = "select  * from " + DataBaseHelper.tableName +
                "  where  " + DataBaseHelper.idColumn + "=?";
        Logger.info("getIsCollectAll-sql=" + sql);
        // The id is bound as an argument, and any row with that id counts whatever its isCollect
        // value.
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(newsDetail.getId())});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) cursor.close();
            return false;
        }
    }

    /**
     * 查询详情
     */
    public NewsDetail queryDetail(NewsDetail newsDetail) {
        // Returns null when no row matches; unlike queryCollected, isCollect is kept as stored.
        String sql = "select  * from " + DataBaseHelper.tableName +
                "  where  " + DataBaseHelper.idColumn + " = ?";
        Logger.info("getDetail-sql=" + sql);

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(newsDetail.getId())});
        NewsDetail detail = null;
        if (cursor != null && cursor.moveToFirst()) {
            detail = new NewsDetail();
            detail.setId(cursor.getString(cursor.getColumnIndex(DataBaseHelper.idColumn)));
            detail.setTypeid(cursor.getString(cursor.getColumnIndex(DataBaseHelper.typeIdColumn)));
            detail.setTitle(cursor.getString(cursor.getColumnIndex(DataBaseHelper.titleColumn)));
            detail.setLitpic(cursor.getString(cursor.getColumnIndex(DataBaseHelper.litpicColumn)));
            detail.setIsCollect(cursor.getInt(cursor.getColumnIndex(DataBaseHelper.isCollectColumn)));
            detail.setDescription(cursor.getString(cursor.getColumnIndex(DataBaseHelper.descriptionColumn)));
        }
        if (cursor != null) cursor.close();
        return detail;
    }
}
