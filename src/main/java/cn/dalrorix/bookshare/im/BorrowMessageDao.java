/*
 * Persists BorrowMessage objects in the borrow_message table of the shared per-user database from
 * MessageDbHelper. Save inserts a row and returns its generated id, the list query rebuilds every
 * message newest first, and update and the two deletes work on that id or on the sender column.
 * Each method opens its database through the shared helper and does nothing if it is not open.
 */
package cn.dalrorix.bookshare.im;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BorrowMessageDao {

	private MessageDbHelper dbHelper;

	/**
	 * 初始化DAO
	 * 
	 * @param context
	 */
	public BorrowMessageDao(Context context) {
		// Every DAO built here shares the one helper instance, so they all read and write the same
		// database file.
		dbHelper = MessageDbHelper.getInstance(context);
	}
	
	/**
	 * Removes every row whose username column (the sender, mapped to from) matches, not just a
	 * single message.
	 */
	public void deleteMessage(String username){
		// 获取数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if(db.isOpen()){
			db.delete("borrow_message", "username = ?", new String[]{username});
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param id
	 */
	public void deleteMessageItem(int id) {

		// 获取数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {

			// 删除记录
			db.delete("borrow_message", "id = ?",
					new String[] { String.valueOf(id) });

		}
	}

	/**
	 * 获取所有的历史消息记录
	 * 
	 * @return
	 */
	public List<BorrowMessage> getMessagesList() {

		// 获取数据库对象
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Stays empty and is returned as is when the database is not open or the table has no
		// rows.
		List<BorrowMessage> messages = new ArrayList<BorrowMessage>();

		if (db.isOpen()) {

			// step 2: 定义sql语句

			String sql =

			"select * from borrow_message order by id desc";

			// step 3: 执行查询
			Cursor c = db.rawQuery(sql, null);

			// step 4: 遍历元素
			while (c.moveToNext()) {
				BorrowMessage m = new BorrowMessage();
				int msgId = c
						.getInt(c.getColumnIndex("id"));
				// Column names differ from field names here: username holds from and destUsername
				// holds to.
				String from = c.getString(c.getColumnIndex("username"));
				String to = c.getString(c.getColumnIndex("destUsername"));
				String fromUserId = c.getString(c.getColumnIndex("fromUserId"));
				String toUserId = c.getString(c.getColumnIndex("toUserId"));
				String BookId = c.getString(c.getColumnIndex("bookId"));
				String BookName = c.getString(c.getColumnIndex("bookName"));
				String msg = c.getString(c.getColumnIndex("msg"));
				String fromUserName = c.getString(c.getColumnIndex("fromUserName"));
				String fromUserNameHx = c.getString(c.getColumnIndex("fromUserName_hx"));
				String type = c.getString(c.getColumnIndex("type"));
				String unreadCount = c.getString(c.getColumnIndex("unreadCount"));
				// The time column is declared TEXT, and getLong converts the stored value back to
				// a number.
				long time = c.getLong(c.getColumnIndex("time"));
				int status = c.getInt(c.getColumnIndex("status"));
				
				m.setId(msgId);
				m.setFrom(from);
				m.setTo(to);
				m.setFromUserId(fromUserId);
				m.setToUserId(toUserId);
				m.setBookId(BookId);
				m.setBookName(BookName);
				m.setMsg(msg);
				m.setFromUserName(fromUserName);
				m.setFromUserName_hx(fromUserNameHx);
				m.setTime(time);
				m.setType(type);
				m.setUnreadCount(unreadCount);
				
				// Maps the stored ordinal back to its constant, so 2 becomes BEAGREED. A value
				// outside 0 to 4 matches nothing and leaves the status null.
				if (status ==BorrowMessage.BorrowMessageStatus.UNTREATED.ordinal()) {
					m.setStatus(BorrowMessage.BorrowMessageStatus.UNTREATED);
				} else if (status == BorrowMessage.BorrowMessageStatus.BEAGREED.ordinal()) {
					m.setStatus(BorrowMessage.BorrowMessageStatus.BEAGREED);
				} else if (status ==BorrowMessage.BorrowMessageStatus.BEREFUSED.ordinal()) {
					m.setStatus(BorrowMessage.BorrowMessageStatus.BEREFUSED);
				} else if (status == BorrowMessage.BorrowMessageStatus.AGREED.ordinal()) {
					m.setStatus(BorrowMessage.BorrowMessageStatus.AGREED);
				} else if (status == BorrowMessage.BorrowMessageStatus.REFUSED.ordinal()) {
					m.setStatus(BorrowMessage.BorrowMessageStatus.REFUSED);
				}
				messages.add(m);
			

			}

			// step 5: 关闭
			c.close();
		}

		return messages;
	}

	/**
	 * 存储消息记录
	 * 
	 * @param message
	 *            要存储的信息
	 * @return messageId 存储后对应的 id
	 */
	public synchronized Integer saveMessage(BorrowMessage message) {

		// 获得数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// 默认消息记录为-1
		int messageId = -1;

		// If the database is not open, nothing is stored and -1 is returned.
		if (db.isOpen()) {
			// 封装数据
			ContentValues values = new ContentValues();
			values.put("username", message.getFrom());
			values.put("destUsername", message.getTo());
			values.put("fromUserId", message.getFromUserId());
			values.put("toUserId", message.getToUserId());
			values.put("bookId", message.getBookId());
			values.put("bookName", message.getBookName());
			values.put("msg", message.getMsg());
			values.put("fromUserName_hx", message.getFromUserName_hx());
			values.put("fromUserName", message.getFromUserName());
			values.put("type", message.getType());
			values.put("unreadCount", message.getUnreadCount());
			values.put("time", message.getTime());
			// Stores the ordinal, so a message with a null status throws here before anything is
			// inserted.
			values.put("status", message.getStatus().ordinal());

			// 存储语句到数据库
			db.insert("borrow_message", null, values);

			// 重新查询当前存储的消息对应的id
			String sql = "select last_insert_rowid() from borrow_message";
			// last_insert_rowid() is tied to this connection and returns the same value on every
			// row of the result, so reading the first row gives the id just inserted. Being
			// synchronized keeps concurrent calls on this DAO from interleaving the insert and
			// this lookup.
			Cursor c = db.rawQuery(sql, null);
			if (c.moveToFirst()) {

				messageId = c.getInt(0);
			}
			c.close();

		}

		return messageId;
	}

	/**
	 * 更新某条消息记录
	 * 
	 * @param messageId
	 * @param values
	 */
	public void updateMessage(int messageId, ContentValues values) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			// Keys in values must be column names, and status must be given as an ordinal integer
			// to match what the list query expects.
			db.update("borrow_message", values, "id = ?",
					new String[] { String.valueOf(messageId) });
		}
	}
}
