/*
 * Fills a friend's home page from the user-info reply. On status 200 it starts the books load,
 * loads the avatar, and sets the name, id, description and counters. It also wires the friend and
 * message buttons to click listeners that keep this listener to reach the activity. Any other
 * status ends the load: the spinner stops, the page steps back and the server's message is shown.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.FriendsHomePageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

class HomePageResponseListener
    implements Response.Listener<JSONObject> {
  final FriendsHomePageActivity activity;

  HomePageResponseListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("FriendsHomePageActivity", response.toString());
    // Dismissed for both outcomes, before the reply is parsed.
    activity.dismissProgressDialog();
    FriendsHomePageResponse homePageResponse = JsonParser.getObject(response.toString(), FriendsHomePageResponse.class);
    ResponseStatus status = homePageResponse.getStatus();
    if (status.getCode() == 200) {
      // The books request starts before the header views are filled.
      activity.loadBooks();
      // Same image options as the friend rows in FriendsControlAdapter: a stub for loading, an
      // empty URI and failure, caching in memory and on disk, RGB_565 bitmaps and a 100 ms
      // fade-in.
      DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
          .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).displayer(new FadeInBitmapDisplayer(100)).build();
      ImageLoader.getInstance().displayImage(homePageResponse.getUser().getHeadSculpture(), activity.headerAvatar, options);
      activity.nickNameView.setText(homePageResponse.getUser().getNickName());
      // The show id is formatted into the userId_value string resource.
      activity.showIdView.setText(activity.getString(R.string.userId_value, homePageResponse.getUser().getShowId()));
      activity.userDescView.setText(homePageResponse.getUser().getUserDesc());
      activity.shareNumView.setText(homePageResponse.getShareNum());
      activity.outNumView.setText(homePageResponse.getOutNum());
      activity.collectNumView.setText(homePageResponse.getCollectNum());
      activity.inNumView.setText(homePageResponse.getInNum());
      // friendFlag "0" offers adding and "1" offers deleting; any other value leaves the button's
      // text and listener as they were.
      if ("0".equals(homePageResponse.getFriendFlag())) {
        this.activity.friendButton.setText("加好友");
        this.activity.friendButton.setOnClickListener(new AddFriendClickListener(this));
      } else if ("1".equals(homePageResponse.getFriendFlag())) {
        this.activity.friendButton.setText("删除");
        this.activity.friendButton.setOnClickListener(new DeleteFriendClickListener(this));
      }
      this.activity.messageButton.setText("发消息");
      // The parsed reply is handed over so the chat screen gets the nickname and hxUserName from
      // this reply.
      this.activity.messageButton.setOnClickListener(new SendMessageClickListener(this, homePageResponse));
    } else {
      // The load ends here, so the refresh spinner is stopped.
      this.activity.swipyRefreshLayout.setRefreshing(false);
      // The page that failed is asked for again by the next pull from the bottom.
      if (this.activity.page > 1) {
        this.activity.page--;
      }
      ToastUtils.showLong(this.activity, status.getMessage());
      Logger.d("FriendsHomePageActivity", status.getMessage());
    }
  }
}
