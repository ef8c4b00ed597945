/*
 * Runs on the UI thread after the splash screen's chat-server login succeeds, loading all groups
 * and then all conversations through the chat SDK managers before logging the success.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.Logger;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class SplashLoadConversationsTask implements Runnable {
    final SplashLoginCallback callback;

    SplashLoadConversationsTask(SplashLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // 加载群组资料
        EMGroupManager.getInstance().loadAllGroups();
        // 加载聊天资料
        EMChatManager.getInstance().loadAllConversations();
        Logger.d("SplashActivity", "登陆聊天服务器成功！");
    }
}
