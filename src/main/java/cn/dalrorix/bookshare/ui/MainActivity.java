/*
 * Hosts the main tabbed screen: a ViewPager of five fragments driven by five tab views, an
 * unread-message badge, and receivers for chat events. onCreate inflates the layout, computes the
 * badge, builds the tab array and the pager, may jump to a tab chosen by an intent extra, and
 * registers four broadcast receivers that onDestroy unregisters. selectTab and the click handlers
 * keep currentTab and the highlighted tab view in step with the pager page. currentTab is saved
 * and restored when the activity is recreated, and a static instance field exposes the live
 * activity until it is destroyed.
 */
package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.ui.view.DisableScrollViewPager;
import cn.dalrorix.bookshare.util.Logger;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends BaseActivity {

  @Bind(R.id.viewPager)
  DisableScrollViewPager viewPager;

  @Bind(R.id.myBooksTab)
  RelativeLayout myBooksTab;

  @Bind(R.id.friendsBooksTab)
  RelativeLayout friendsBooksTab;

  @Bind(R.id.friendControlTab)
  RelativeLayout friendControlTab;

  @Bind(R.id.messageTab)
  RelativeLayout messageTab;

  @Bind(R.id.profileTab)
  RelativeLayout profileTab;

  @Bind(R.id.redPointTv)
  TextView redPointTv;

  /**
   * Tab views in pager order, so index 0 is myBooksTab and index 4 is profileTab. These indices
   * must match the switch in MainActivity$MainPagerAdapter.getItem and the numbers used by the
   * click handlers.
   */
  View[] tabs;

  MainActivity$MainPagerAdapter pagerAdapter;
  /**
   * Index of the highlighted tab. It is volatile so that reads from other threads see the latest
   * write.
   */
  volatile int currentTab = 0;
  BackPressHandler handler;

  private String checkVersion = "";
  private String fromCreateGroup;   //群创建后跳过来的

  @Override protected void onRestoreInstanceState(Bundle icicle) {
    // Falls back to page 0 when the bundle has no saved position.
    int page = icicle.getInt("current_page_position", 0);
    // selectTab only updates the tab highlight and currentTab here, so the pager page itself is
    // not moved.
    if (currentTab != page) {
      selectTab(page);
    }

    super.onRestoreInstanceState(icicle);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putInt("current_page_position", currentTab);
    super.onSaveInstanceState(outState);
  }

  private void setupViewPager() {
    // A limit of 5 with five pages keeps every other page alive while one is shown, so paging does
    // not destroy the fragments stored on this activity.
    viewPager.setOffscreenPageLimit(5);
    viewPager.setOnPageChangeListener(new MainPageChangeListener(this));

    // Converts 5 dp to pixels for the screen's density, so a density of 2.0 gives 10 px.
    int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
        getResources().getDisplayMetrics());
    viewPager.setPageMargin(pageMargin);

    // The order of this array defines the tab indices. The line below needs currentTab to be
    // within 0..4.
    tabs = new View[] {
        myBooksTab, friendsBooksTab, friendControlTab, messageTab, profileTab
    };

    // Highlights the starting tab, which is 0 on a fresh start.
    tabs[currentTab].setSelected(true);
  }

  private void setupAdapter() {
    // BackPressHandler is created here, so onBackPressed relies on setupAdapter having run.
    handler = new BackPressHandler(this);
    pagerAdapter = new MainActivity$MainPagerAdapter(this, getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
  }

  final void exitApp() {
    BookShareApp.getInstance().exit();
  }

  /**
   * Selects only the tab at index, so selectTab(2) highlights friendControlTab alone. An index
   * outside 0..4 leaves no tab selected but is still stored.
   */
  void selectTab(int index) {
    for (int i = 0; i < tabs.length; i++) {
      tabs[i].setSelected(i == index);
    }
    currentTab = index;
  }

  @OnClick(R.id.myBooksTab)
  public void myBooks(View view) {
    // Each tab handler first highlights its tab and then scrolls the pager to the same index with
    // animation.
    selectTab(0);
    viewPager.setCurrentItem(0, true);
  }

  @OnClick(R.id.friendsBooksTab)
  public void friendsBooks(View view) {
    selectTab(1);
    viewPager.setCurrentItem(1, true);
  }

  @OnClick(R.id.friendControlTab)
  public void friendControl(View view) {
    selectTab(2);
    viewPager.setCurrentItem(2, true);
  }

  @OnClick(R.id.messageTab)
  public void newMessage(View view) {
    selectTab(3);
    viewPager.setCurrentItem(3, true);
  }

  @OnClick(R.id.profileTab)
  public void profile(View view) {
    selectTab(4);
    viewPager.setCurrentItem(4, true);
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_tab);

    // Registers this activity with BookShareApp, the same object whose exit method exitApp calls.
    BookShareApp.getInstance().addActivity(this);
    checkVersion = getIntent().getStringExtra("checkVersion");
    // The update check runs only when the extra is exactly "110", and it is allowed on any network
    // rather than only on Wi-Fi.
    if ("110".equals(checkVersion)) {
      UmengUpdateAgent.setUpdateOnlyWifi(false);
      UmengUpdateAgent.update(this);
    }
    fromCreateGroup = getIntent().getStringExtra("from_create_group");
    //显示消息框
    updateUnreadLabel();
    // The badge is filled first. setupViewPager must run before setupAdapter because getCount
    // reads tabs.
    setupViewPager();
    setupAdapter();

    // Published only after the pager and adapter exist, and cleared again in onDestroy.
    instance = this;
    // Two exact extra values choose the starting tab: one opens index 2 and the other opens index
    // 4. Any other value keeps the default or restored tab.
    if ("1111".equals(fromCreateGroup)) {
      selectTab(2);
      viewPager.setCurrentItem(2, true);
    } else if ("2222".equals(fromCreateGroup)) {
      selectTab(4);
      viewPager.setCurrentItem(4, true);
    }

    // 注册一个接收消息的BroadcastReceiver
    newMessageReceiver = new ChatMessageReceiver(this);
    // Each of the four receivers listens on an action name supplied by EMChatManager at priority
    // 3, which ranks it among receivers of the same ordered broadcast.
    IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
    intentFilter.setPriority(3);
    registerReceiver(newMessageReceiver, intentFilter);

    // 注册一个ack回执消息的BroadcastReceiver
    IntentFilter ackMessageIntentFilter = new IntentFilter(EMChatManager.getInstance().getAckMessageBroadcastAction());
    ackMessageIntentFilter.setPriority(3);
    registerReceiver(ackReceiver, ackMessageIntentFilter);

    // 注册一个透传消息的BroadcastReceiver
    IntentFilter cmdMessageIntentFilter = new IntentFilter(EMChatManager.getInstance().getCmdMessageBroadcastAction());
    cmdMessageIntentFilter.setPriority(3);
    registerReceiver(cmdReceiver, cmdMessageIntentFilter);

    // 注册一个离线消息的BroadcastReceiver
    IntentFilter offlineMessageIntentFilter = new IntentFilter(EMChatManager.getInstance().getOfflineMessageBroadcastAction());
    offlineMessageIntentFilter.setPriority(3);
    registerReceiver(offlineReceiver, offlineMessageIntentFilter);

    // Called only after all four receivers are registered.
    EMChat.getInstance().setAppInited();
  }

  private ChatMessageReceiver newMessageReceiver;

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("MainActivity");
    MobclickAgent.onResume(this);
  }

  public static MainActivity instance = null;

  @Override public void onBackPressed() {
    // A back press is sent to BackPressHandler as message 100 instead of finishing the activity
    // directly.
    handler.sendEmptyMessage(100);
  }

  public void updateUnreadLabel() {
    // The count is recomputed from storage on each call, so the badge reflects the store at that
    // moment.
    int count = getUnreadMsgCountTotal();
    Logger.d("count", String.valueOf(count));
    // A total of zero or less hides the badge but keeps its layout space, because it uses
    // INVISIBLE rather than GONE.
    if (count > 0) {
      redPointTv.setText(String.valueOf(count));
      redPointTv.setVisibility(View.VISIBLE);
    } else {
      redPointTv.setVisibility(View.INVISIBLE);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("MainActivity");
    MobclickAgent.onPause(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Clears the static reference so other code no longer reaches a destroyed activity.
    instance = null;
    // Each unregister is wrapped on its own, so one receiver that throws, for example because it
    // was never registered, does not skip the rest.
    try {
      unregisterReceiver(newMessageReceiver);
    } catch (Exception e) {
    }
    try {
      unregisterReceiver(ackReceiver);
    } catch (Exception e) {
    }
    try {
      unregisterReceiver(cmdReceiver);
    } catch (Exception e) {
    }

    try {
      unregisterReceiver(offlineReceiver);
    } catch (Exception e) {
    }
  }

  public int getUnreadMsgCountTotal() {
    int unreadMsgCountTotal = 0;

    // Creates a fresh BorrowMessageDao on every call and keeps it in messageStore.
    messageStore = new BorrowMessageDao(MainActivity.this);
    // Sums the unread count of every stored message, so counts "2" and "3" give 5. Each count must
    // be a decimal integer string, because parseInt throws otherwise.
    for (int i = 0; i < messageStore.getMessagesList().size(); i++) {
      BorrowMessage getUnreadCountMessege = (BorrowMessage) messageStore.getMessagesList().get(i);
      String nu = getUnreadCountMessege.getUnreadCount();
      int u = Integer.parseInt(nu);

      unreadMsgCountTotal += u;
    }

    return unreadMsgCountTotal;
  }

  BorrowMessageDao messageStore;

  private BroadcastReceiver ackReceiver = new AckMessageReceiver(this);
  private BroadcastReceiver cmdReceiver = new TransparentMessageReceiver(this);
  private BroadcastReceiver offlineReceiver = new OfflineMessageReceiver(this);

  MyBooksFragment myBooksFragment;
  FriendsBooksFragment friendsBooksFragment;
  FriendsControlFragment friendControlFragment;
  MessageFragment messageFragment;
  ProfileFragment profileFragment;

  MessageResponse messageResponse;
  String responseText;

  GroupInfoResponse groupInfoResponse;
}
