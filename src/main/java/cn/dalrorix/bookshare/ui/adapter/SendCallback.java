/*
 * EMCallBack for a message send: success and error both hand the same message and row holder to
 * adapter.postToUiThread, so the row is refreshed the same way whatever the outcome.
 */
package cn.dalrorix.bookshare.ui.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

class SendCallback implements EMCallBack
{
    final ChatMessageAdapter adapter;
    final EMMessage message;
    final MessageViewHolder holder;

    SendCallback(ChatMessageAdapter adapter, EMMessage message,
            MessageViewHolder holder)
    {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onError(int code, String error)
    {
        // The error code and text are not passed on; the outcome reaches the row only through the
        // message's own status.
        adapter.postToUiThread(message, holder);
    }

    @Override
    public void onProgress(int progress, String status)
    {
    }

    @Override
    public void onSuccess()
    {
        adapter.postToUiThread(message, holder);
    }
}
