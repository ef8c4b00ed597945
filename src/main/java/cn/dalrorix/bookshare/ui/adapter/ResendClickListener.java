/*
 * Click handler for a message's resend control: it builds an Intent for the app's AlertDialog
 * activity with a confirm-resend prompt, a title, a cancel flag and the row position, and starts
 * it for a result only for text messages, so tapping other message types does nothing.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.ui.AlertDialog;

import com.easemob.chat.EMMessage;

class ResendClickListener implements View.OnClickListener
{
    final ChatMessageAdapter adapter;
    final int position;
    final EMMessage message;

    ResendClickListener(ChatMessageAdapter adapter, int position, EMMessage message)
    {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, AlertDialog.class);
        intent.putExtra("msg", "确认重发该消息？");
        intent.putExtra("title", "重发");
        intent.putExtra("cancel", true);
        intent.putExtra("position", position);
        // The activity's onActivityResult sees this reply under request code 5 and must match that
        // number to act on it.
        if (message.getType() == EMMessage.Type.TXT)
            adapter.activity.startActivityForResult(intent, 5);
    }
}
