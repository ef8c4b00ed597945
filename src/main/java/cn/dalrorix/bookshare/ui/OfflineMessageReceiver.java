/*
 * Handles the offline-message broadcast. It prints each sender from the "fromuser" array and each
 * group from the "fromgroup" array to standard output, then writes one debug log line. No activity
 * state changes.
 */
package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dalrorix.bookshare.util.Logger;

class OfflineMessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    OfflineMessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String[] fromUsers = intent.getStringArrayExtra("fromuser");
        String[] fromGroups = intent.getStringArrayExtra("fromgroup");
        // Either extra may be absent; a null array skips its loop, so a broadcast with neither
        // extra only writes the log line.
        if (fromUsers != null) {
            for (String fromUser : fromUsers) {
                System.out.println("收到user离线消息：" + fromUser);
            }
        }
        if (fromGroups != null) {
            for (String fromGroup : fromGroups) {
                System.out.println("收到group离线消息：" + fromGroup);
            }
        }
        Logger.d("MainActivity", "离线消息");
    }
}
