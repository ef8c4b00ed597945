/*
 * Runnable that refreshes the chat list after a message's send finishes: it hides the content text
 * of video messages, toasts a long "send failed, check the network or retry" notice when the
 * status is FAIL, then rebinds the list. It touches views and shows a toast, so it has to run on
 * the main thread.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMMessage;

class RefreshStatusTask implements Runnable
{
    final ChatMessageAdapter adapter;
    final EMMessage message;
    final MessageViewHolder holder;

    RefreshStatusTask(ChatMessageAdapter adapter, EMMessage message,
            MessageViewHolder holder)
    {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void run()
    {
        if (message.getType() == EMMessage.Type.VIDEO)
            holder.contentText.setVisibility(View.GONE);
        System.out.println("message status : " + message.status);
        if (message.status == EMMessage.Status.FAIL)
        {
            Toast.makeText(adapter.activity, "发送失败，请检查网络或重试",
                Toast.LENGTH_LONG).show();
        }
        // notifyDataSetChanged rebinds every visible row, not only this message's, so the row's
        // status views follow the new message status.
        adapter.notifyDataSetChanged();
    }
}
