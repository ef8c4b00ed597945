package cn.dalrorix.bookshare.db;

import android.content.ContentValues;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.im.BorrowMessageDao;

/**
 * Changes to the local message store made from screens without a DAO of their own.
 */
public class DBManager {

    /**
     * Sets the status ordinal of borrow_message row msgId (see BorrowMessage.BorrowMessageStatus).
     */
    public static void updateMsgStatus(int msgId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        new BorrowMessageDao(BookShareApp.getInstance()).updateMessage(msgId, values);
    }
}
