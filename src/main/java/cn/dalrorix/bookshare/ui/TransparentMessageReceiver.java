/*
 * Handles IM command messages that carry borrow and return requests. It consumes the broadcast and
 * plays the default notification sound. It then reads the command action and the custom string
 * attributes from the parcelled message and saves them as an untreated BorrowMessage with one
 * unread, timed at receipt. Finally it refreshes MainActivity's unread label and, if present, the
 * message fragment. Unlike the chat path, no server lookup runs and no earlier row is deleted
 * first.
 */
package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.util.DateUtils2;
import cn.dalrorix.bookshare.util.Logger;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;

class TransparentMessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    TransparentMessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Aborted at once, so no receiver of lower priority sees command messages, whatever
        // happens in the steps below.
        abortBroadcast();

        EMLog.d("MainActivity", "收到透传消息");

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(activity.getApplicationContext(), notification);
        ringtone.play();

        activity.messageStore = new BorrowMessageDao(activity);
        String msgId = intent.getStringExtra("msgid");
        EMMessage message = intent.getParcelableExtra("message");
        //获取消息body
        CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
        String action = cmdMsgBody.action;//获取自定义action
        String from = message.getFrom();
        String to = message.getTo();
        Logger.d("gaga", from);
        // These defaults survive a failed read. Once one getStringAttribute throws, every later
        // attribute keeps its default. For example, if "bookId" is missing, fromUserId and
        // toUserId keep their values while bookId, bookName, msg, fromUserName and fromUserNameHx
        // stay empty.
        String fromUserId = "";
        String toUserId = "";
        String bookId = "";
        String bookName = "";
        String msg = "";
        String fromUserName = "";
        String fromUserNameHx = "";

        //获取扩展属性
        try {
            fromUserId = message.getStringAttribute("fromUserId");
            toUserId = message.getStringAttribute("toUserId");
            bookId = message.getStringAttribute("bookId");
            bookName = message.getStringAttribute("bookName");
            msg = message.getStringAttribute("msg");
            fromUserName = message.getStringAttribute("fromUserName");
            fromUserNameHx = message.getStringAttribute("fromUserName_hx");
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
        BorrowMessage messge = new BorrowMessage();
        messge.setFromUserId(fromUserId);
        messge.setToUserId(toUserId);
        messge.setBookId(bookId);
        messge.setBookName(bookName);
        messge.setMsg(msg);
        // Each command counts as a single unread message.
        messge.setUnreadCount("1");
        // "borrow" gives type "2" and "return" gives type "3"; any other action leaves the row's
        // type unset.
        if (action.equals("borrow")) {
            messge.setType("2");
        } else if (action.equals("return")) {
            messge.setType("3");
        }
        messge.setFromUserName(fromUserName);
        messge.setFromUserName_hx(fromUserNameHx);
        messge.setStatus(BorrowMessage.BorrowMessageStatus.UNTREATED);
        // The time is local receipt time, formatted by DateUtils2 and parsed back into the stored
        // form, not the message's send time.
        String time = DateUtils2.getCurrentDate();
        messge.setTime(DateUtils2.getStringToDate(time));
        //保存 message
        activity.messageStore.saveMessage(messge);
        EMLog.d("MainActivity", String.format("透传消息：action:%s,message:%s", action, message.toString()));

        // Runs after the save, so both refreshes follow the new row.
        activity.updateUnreadLabel();
        if (activity.messageFragment != null) {
            activity.messageFragment.refresh();
        }
    }
}
