/*
 * Lists the user's chat conversations, keeping only conversations that contain messages, in the
 * order set by ConversationTimeComparator. onCreate sets up the title bar, loads conversations
 * from EMChatManager into a list, and wraps that list in ConversationListAdapter. refresh reloads
 * the same list in place and notifies the adapter.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.ui.adapter.ConversationListAdapter;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class MessageActivity extends BaseActivity {

  @Bind(R.id.titleLeft)
  ImageView titleLeft;

  @Bind(R.id.titleCenter)
  TextView titleCenter;

  @Bind(R.id.listView)
  ListView listView;

  /**
   * This list is handed to the adapter in onCreate and refilled in place by refresh, so the same
   * list object stays in use throughout.
   */
  private List<EMConversation> conversations = new ArrayList<EMConversation>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message);

    titleLeft.setVisibility(View.VISIBLE);
    titleLeft.setImageResource(R.drawable.arrow_left);
    titleCenter.setVisibility(View.VISIBLE);
    titleCenter.setText("消息");

    conversations.addAll(loadConversations());
    adapter = new ConversationListAdapter(MessageActivity.this, 1, conversations);
    listView.setAdapter(adapter);

    listView.setOnItemClickListener(new MessageItemClickListener(this));
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("MessageActivity");
    MobclickAgent.onResume(this);
  }

  ConversationListAdapter adapter;

  /**
   * 获取所有会话
   */
  private List<EMConversation> loadConversations() {
    // 获取所有会话
    Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
    // 过滤掉messages size为0的conversation
    List<EMConversation> list = new ArrayList<EMConversation>();
    for (EMConversation conversation : conversations.values()) {
      if (conversation.getAllMessages().size() != 0) {
        list.add(conversation);
      }
    }
    // 排序
    sortConversations(list);
    return list;
  }

  /**
   * 会话排序
   */
  private void sortConversations(List<EMConversation> conversationList) {
    // Sorts in place, and this order is what the list shows.
    Collections.sort(conversationList, new ConversationTimeComparator(this));
  }

  /**
   * 刷新页面
   */
  public void refresh() {
    // Clearing and re-adding keeps the list instance the adapter was built with instead of
    // swapping in a new one.
    conversations.clear();
    conversations.addAll(loadConversations());
    // adapter is null until onCreate builds it, so a refresh before that point only reloads the
    // list.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("MessageActivity");
    MobclickAgent.onPause(this);
  }

  @OnClick(R.id.titleLeft)
  public void back() {
    finish();
  }

  MessageResponse messageResponse;
  String responseText;

  GroupInfoResponse groupInfoResponse;
}
