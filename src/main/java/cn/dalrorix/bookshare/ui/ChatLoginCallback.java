/*
 * Receives the result of the Easemob chat login for LoginActivity. On success it posts
 * LoadChatDataTask to the UI thread so local chat data is loaded there. On error it only writes a
 * debug log, and progress updates are ignored.
 */
package cn.dalrorix.bookshare.ui;

import com.easemob.EMCallBack;

import cn.dalrorix.bookshare.util.Logger;

class ChatLoginCallback implements EMCallBack {

    final LoginActivity activity;

    ChatLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new LoadChatDataTask(this));


    }

    @Override
    public void onError(int code, String message) {
        Logger.d("LoginActivity", "登陆聊天服务器失败！");


    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
