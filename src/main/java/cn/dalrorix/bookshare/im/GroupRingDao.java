/*
 * Persists GroupRing records in the group_ring table of the shared per-user database. Save returns
 * the generated id, the list query returns every record newest first, and records can be updated
 * or deleted by id, or deleted by group id. Each method does nothing if the database is not open.
 */
package cn.dalrorix.bookshare.im;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class GroupRingDao {

	private MessageDbHelper dbHelper;

	/**
	 * 初始化DAO
	 * 
	 * @param context
	 */
	public GroupRingDao(Context context) {
		dbHelper = MessageDbHelper.getInstance(context);
	}
	
	/**
	 * Deletes every row for this group id, so duplicates saved for the same group all go at once.
	 */
	public void deleteGroupRing(String hxGroupId){
		// 获取数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if(db.isOpen()){
			db.delete("group_ring", "hxGroupId = ?", new String[]{hxGroupId});
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param groupRingId
	 */
	public void deleteGroupRingItem(int groupRingId) {

		// 获取数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {

			// 删除记录
			db.delete("group_ring", "id = ?",
					new String[] { String.valueOf(groupRingId) });

		}
	}

	/**
	 * 获取所有的群记录
	 * 
	 * @return
	 */
	public List<GroupRing> getGroupRingList() {

		// 获取数据库对象
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Returned empty when the database is not open or holds no records.
		List<GroupRing> groupRings = new ArrayList<GroupRing>();

		if (db.isOpen()) {

			// step 2: 定义sql语句

			String sql =

			"select * from group_ring order by id desc";

			// step 3: 执行查询
			Cursor c = db.rawQuery(sql, null);

			// step 4: 遍历元素
			while (c.moveToNext()) {
				GroupRing gr = new GroupRing();
				int id = c
						.getInt(c.getColumnIndex("id"));
				String hxGroupId = c.getString(c.getColumnIndex("hxGroupId"));
				// Status is plain text in both the table and the object, with no conversion.
				String status = c.getString(c.getColumnIndex("status"));
				gr.setId(id);
				gr.setHxGroupId(hxGroupId);
				gr.setStatus(status);
				groupRings.add(gr);

			}

			// step 5: 关闭
			c.close();
		}

		return groupRings;
	}

	/**
	 * 存储群记录
	 * 
	 * @param groupRing 要存储的记录
	 * @return id 存储后对应的 id
	 */
	public synchronized Integer saveGroupRing(GroupRing groupRing) {

		// 获得数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// 默认记录为-1
		int id = -1;

		// When the database is not open nothing is saved and -1 comes back.
		if (db.isOpen()) {
			// 封装数据
			ContentValues values = new ContentValues();
			values.put("hxGroupId", groupRing.getHxGroupId());
			values.put("status", groupRing.getStatus());

			// 存储语句到数据库
			db.insert("group_ring", null, values);

			// 重新查询当前存储的记录对应的id
			String sql = "select last_insert_rowid() from group_ring";
			// last_insert_rowid() belongs to this connection, so the first row of the result holds
			// the id of the insert just made.
			Cursor c = db.rawQuery(sql, null);
			if (c.moveToFirst()) {

				id = c.getInt(0);
			}
			c.close();

		}

		return id;
	}

	/**
	 * 更新某条群记录
	 * 
	 * @param id
	 * @param values
	 */
	public void updateGroupRing(int id, ContentValues values) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			// values must use group_ring column names, and rows are matched by the generated id.
			db.update("group_ring", values, "id = ?",
					new String[] { String.valueOf(id) });
		}
	}
}
