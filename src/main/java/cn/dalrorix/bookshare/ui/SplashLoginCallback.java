/*
 * Receives the chat-server login result for the splash screen: failure is only logged, progress
 * reports are ignored, and success posts SplashLoadConversationsTask to the activity's UI thread
 * to load groups and conversations.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.Logger;

import com.easemob.EMCallBack;

class SplashLoginCallback implements EMCallBack {
    final SplashActivity activity;

    SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Logger.d("SplashActivity", "登陆聊天服务器失败！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onSuccess() {
        // 加载群组资料
        this.activity.runOnUiThread(new SplashLoadConversationsTask(this));
    }
}
