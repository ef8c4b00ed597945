/*
 * Runs on the UI thread after the chat login succeeds. It loads all locally stored Easemob groups
 * and conversations through the SDK managers, then logs success.
 */
package cn.dalrorix.bookshare.ui;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

import cn.dalrorix.bookshare.util.Logger;

class LoadChatDataTask implements Runnable {
    final ChatLoginCallback callback;

    LoadChatDataTask(ChatLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {

        // 加载所有本地群和会话
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();
        Logger.d("LoginActivity", "登陆聊天服务器成功！");
    }
}
