/*
 * A tab page that lists stored borrow messages in the reverse of the store's order. onCreateView
 * binds the views, opens the message store, builds the adapter, marks the fragment ready and calls
 * loadData. loadData fills messages only when the fragment is both ready and visible to the user.
 * refresh and a successful return from request code 1000 or 2000 repeat the same reload.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MessageResponse;

import com.easemob.chat.EMConversation;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageFragment extends LazyFragment {
  @Bind(R.id.titleCenter)
  TextView titleCenter;

  @Bind(R.id.titleRight)
  ImageView titleRight;

  @Bind(R.id.listView)
  ListView listView;

  public static MessageFragment newInstance() {
    return new MessageFragment();
  }

  private List<EMConversation> conversations = new ArrayList<EMConversation>();

  /**
   * Set in onCreateView once the views, the store and the adapter exist. loadData does nothing
   * before then.
   */
  public boolean ready;

  List<BorrowMessage> messages = new ArrayList<BorrowMessage>();

  @Override protected void loadData() {
    // userVisible comes from LazyFragment. Both flags must be true, so building an offscreen page
    // does not load its messages here.
    if (ready && userVisible) {
      messages.clear();
      messages.addAll(messageStore.getMessagesList());
      // Reverses the store's order, so stored [a, b, c] is shown as [c, b, a].
      Collections.reverse(messages);
      // Setting the adapter again makes the list redraw from the refilled messages.
      listView.setAdapter(adapter);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request codes 1000 and 2000 reload in the same way, and only when the result is RESULT_OK.
    if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
      messages.clear();
      messages.addAll(messageStore.getMessagesList());
      Collections.reverse(messages);
      listView.setAdapter(adapter);
    }
    if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
      messages.clear();
      messages.addAll(messageStore.getMessagesList());
      Collections.reverse(messages);
      listView.setAdapter(adapter);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_new_message, container, false);
    ButterKnife.bind(this, view);
    titleCenter.setText("消息");
    titleCenter.setVisibility(View.VISIBLE);

    messageStore = new BorrowMessageDao(getActivity());

    adapter = new MessageAdapter(this);
    ready = true;
    loadData();

    return view;
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("MessageFragment");
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("MessageFragment");
  }

  /**
   * 刷新页面
   */
  public void refresh() {
    // Needs onCreateView to have run first, because messageStore, adapter and listView are set
    // there.
    messages.clear();
    messages.addAll(messageStore.getMessagesList());
    Collections.reverse(messages);
    listView.setAdapter(adapter);
  }

  BorrowMessageDao messageStore;
  MessageAdapter adapter;

  MessageResponse messageResponse;
  String responseText;
  String lastTitle;

  GroupInfoResponse groupInfoResponse;
}
