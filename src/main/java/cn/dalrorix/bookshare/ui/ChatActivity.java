package cn.dalrorix.bookshare.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MessageMineResponse;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.ui.adapter.ChatMessageAdapter;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.TextMessageBody;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Chat with a friend (chatType 1, keyed by hxUserName) or a group (chatType 2, keyed by
 * hxGroupId). A start without chatType is a single chat.
 */
public class ChatActivity extends BaseActivity {

    @Bind(R.id.title_bar_left) ImageView titleLeft;
    @Bind(R.id.title_bar_center) TextView titleCenter;
    @Bind(R.id.title_bar_right) ImageView titleRight;
    @Bind(R.id.chat_et_message) EditText messageEt;
    @Bind(R.id.chat_lv_messages) ListView listView;

    /** The hx user name of the friend or the hx group id: the conversation's key. */
    String chatUsername;
    int chatType;
    private String destUserId;
    private EMConversation conversation;

    ChatMessageAdapter adapter;
    BorrowMessageDao borrowMessageDao;
    MessageMineResponse messageMineResponse;
    MessageResponse messageResponse;
    GroupInfoResponse groupInfoResponse;

    /** The open chat screen, or null: MainActivity's receivers leave its conversation to it. */
    static ChatActivity activityInstance;

    private NewMessageReceiver newMessageReceiver;
    private AckReceiver ackReceiver;
    private DeliveredReceiver deliveredReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // MessageFragment reloads its list on RESULT_OK, however the chat is left.
        setResult(RESULT_OK);
        activityInstance = this;

        chatType = getIntent().getIntExtra("chatType", 1);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.selector_back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        if (chatType == 2) {
            chatUsername = getIntent().getStringExtra("hxGroupId");
            titleCenter.setText(getIntent().getStringExtra("groupName"));
        } else {
            chatUsername = getIntent().getStringExtra("hxUserName");
            destUserId = getIntent().getStringExtra("destUserId");
            titleCenter.setText(getIntent().getStringExtra("nickName"));
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setImageResource(R.drawable.default_avatar);
        }

        conversation = EMChatManager.getInstance().getConversation(chatUsername);
        conversation.resetUnreadMsgCount();
        borrowMessageDao = new BorrowMessageDao(this);
        // Opened from a row of the message list: that row has now been read.
        int msgId = getIntent().getIntExtra("msgId", -1);
        if (msgId != -1) {
            ContentValues unread = new ContentValues();
            unread.put("unreadCount", "0");
            borrowMessageDao.updateMessage(msgId, unread);
            MainActivity.instance.updateUnreadLabel();
        }

        // Shown at once; ChatHistoryListener replaces it with one that knows the user's avatar.
        adapter = new ChatMessageAdapter(this, chatUsername, chatType, null, "1");
        listView.setAdapter(adapter);
        listView.setSelection(listView.getCount() - 1);
        HashMap<String, String> params = params("hxUserName", BookShareApp.getInstance().getHxUserName());
        HttpRequests.sendJsonObjectRequest(this, UrlBuilder.getUrl("/api/v1/friend/info", params), null,
                new ChatHistoryListener(this), new ChatHistoryErrorListener(this));

        // Below MainActivity's priority 3: its receivers pass on only this chat's messages and acks.
        newMessageReceiver = new NewMessageReceiver(this);
        IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        intentFilter.setPriority(2);
        registerReceiver(newMessageReceiver, intentFilter);
        ackReceiver = new AckReceiver(this);
        IntentFilter ackFilter = new IntentFilter(EMChatManager.getInstance().getAckMessageBroadcastAction());
        ackFilter.setPriority(2);
        registerReceiver(ackReceiver, ackFilter);
        deliveredReceiver = new DeliveredReceiver(this);
        IntentFilter deliveredFilter = new IntentFilter(EMChatManager.getInstance().getDeliveryAckMessageBroadcastAction());
        deliveredFilter.setPriority(2);
        registerReceiver(deliveredReceiver, deliveredFilter);
    }

    String getToChatUsername() {
        return chatUsername;
    }

    /**
     * The common parameters of a request plus one more.
     */
    private HashMap<String, String> params(String key, String value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", BookShareApp.getInstance().getUserId_2());
        params.put(key, value);
        return params;
    }

    /**
     * Adds the typed text to the conversation; the adapter sends it when it draws the new row.
     * The message list row of this chat is then replaced by one holding this text.
     */
    @OnClick(R.id.chat_btn_send)
    public void send() {
        String content = messageEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        if (chatType == 2) {
            message.setChatType(ChatType.GroupChat);
        }
        message.addBody(new TextMessageBody(content));
        message.setReceipt(chatUsername);
        conversation.addMessage(message);
        adapter.refresh();
        listView.setSelection(listView.getCount() - 1);
        messageEt.setText("");

        BorrowMessage borrowMessage = new BorrowMessage();
        borrowMessageDao.deleteMessage(chatUsername);
        if (chatType == 2) {
            borrowMessage.setType("0");
            HashMap<String, String> params = params("hxGroupId", chatUsername);
            HttpRequests.sendJsonObjectRequest(this, UrlBuilder.getUrl("/api/v1/group/info", params), null,
                    new GroupBorrowResponseListener(this, borrowMessage, content), new ChatFetchErrorListener(this));
        } else {
            borrowMessage.setType("1");
            HashMap<String, String> params = params("hxUserName", chatUsername);
            HttpRequests.sendJsonObjectRequest(this, UrlBuilder.getUrl("/api/v1/friend/info", params), null,
                    new UserBorrowResponseListener(this, borrowMessage, content), new ChatSendErrorListener(this));
        }
    }

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.title_bar_right)
    public void friendPage() {
        Intent intent = new Intent(this, FriendsHomePageActivity.class);
        intent.putExtra("destUserId", destUserId);
        startActivity(intent);
    }

    /**
     * Request 5 is the resend confirmation (AlertDialog): the failed message goes back to CREATE,
     * so the adapter sends it again when it redraws the row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 5) {
            conversation.getMessage(data.getIntExtra("position", -1)).status = EMMessage.Status.CREATE;
            adapter.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChatActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChatActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
        unregisterReceiver(newMessageReceiver);
        unregisterReceiver(ackReceiver);
        unregisterReceiver(deliveredReceiver);
    }
}
