/*
 * Main-looper handler for MainActivity's double-back-to-exit. Message 100 is a back press and
 * message 200 clears the pending flag. The first press sets exitPending, shows a toast and
 * schedules 200 two seconds later. A second press before then exits the app.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.ToastUtils;

class BackPressHandler extends Handler {
    MainActivity activity;
    volatile boolean exitPending;

    BackPressHandler(MainActivity mainActivity) {
        super(Looper.getMainLooper());
        activity = mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // back pressed: exit on a second press within two seconds
            case 100:
                // For example, a press at 0 s sets the flag and schedules a reset for 2 s; a press
                // at 1.5 s finds the flag still set and exits.
                removeMessages(200);
                if (exitPending) {
                    activity.exitApp();
                } else {
                    exitPending = true;
                    sendEmptyMessageDelayed(200, 2 * 1000);
                    ToastUtils.showShort(activity, R.string.toast_double_click_to_exit);
                }
                break;
            // reset the pending exit
            case 200:
                exitPending = false;
                break;
        }
    }
}
