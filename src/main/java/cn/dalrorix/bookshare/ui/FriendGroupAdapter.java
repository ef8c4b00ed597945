/*
 * Adapter for one RecyclerView with two sticky-header sections: the entries of activity.friends
 * come first, then those of activity.groups. Rows of the first section get a fixed default avatar
 * and open a group chat through FriendGroupChatClickListener. Rows of the second section load a
 * head image asynchronously and open a one-to-one chat through FriendChatClickListener. The
 * adapter keeps no copy of either list and reads the activity's lists on every call.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.ui.decoration.StickyHeaderAdapter;
import cn.dalrorix.bookshare.util.Logger;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class FriendGroupAdapter
        extends RecyclerView.Adapter<FriendGroupItemViewHolder>
        implements StickyHeaderAdapter<FriendGroupHeaderViewHolder> {
  final FriendGroupActivity activity;
  private LayoutInflater inflater;

  public FriendGroupAdapter(FriendGroupActivity activity, Context context) {
    this.activity = activity;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public long getHeaderId(int position) {
    // Every index in the first section gives position / friends.size(), which is 0 because
    // position < friends.size(); every later index gives 2. When friends is empty the comparison
    // is false for every position, so the division never runs with a zero divisor.
    return position < activity.friends.size() ? position / activity.friends.size() : 2;
  }

  @Override
  public int getItemCount() {
    // For example, 3 entries in friends and 2 in groups give 5 rows, at positions 0 to 4.
    return activity.friends.size() + activity.groups.size();
  }

  @Override
  public void onBindHeaderViewHolder(FriendGroupHeaderViewHolder viewholder, final int position) {
    Logger.d("aaa",String.valueOf(position));
    // The "我的群" title needs a non-empty first section. With an empty friends list, position 0
    // fails this test but equals friends.size(), so it gets "我的好友" instead.
    if (position == 0 && activity.friends.size() != 0) {
      viewholder.titleView.setText("我的群");
    } else if (position == activity.friends.size()) { //好友
      viewholder.titleView.setText("我的好友");
    }
  }

  @Override
  public void onBindViewHolder(FriendGroupItemViewHolder holder, final int position) {
    if (position < activity.friends.size()) {
      holder.nameView.setText(activity.friends.get(position).getGroupName());
      holder.shareNumView.setText("("+activity.friends.get(position).getShareNum()+")");
      holder.avatarView.setVisibility(View.VISIBLE);
      holder.avatarView.setImageResource(R.drawable.avatardefault);
      //点击进入群聊天界面
      holder.containerView.setOnClickListener(new FriendGroupChatClickListener(this,position));
    } else {
      // Subtracting friends.size() maps the adapter position into groups; with 3 friends, position
      // 3 reads groups.get(0).
      holder.nameView.setText(activity.groups.get(position-activity.friends.size()).getNickName());
      holder.shareNumView.setText("("+activity.groups.get(position-activity.friends.size()).getShareNum()+")");
      //显示好友头像
      DisplayImageOptions options = new DisplayImageOptions.Builder()
              .showImageOnLoading(R.drawable.groupicon)
              .showImageForEmptyUri(R.drawable.groupicon)
              .showImageOnFail(R.drawable.groupicon)
              .cacheInMemory(true)
              .cacheOnDisc(true)
              .considerExifParams(true)
              .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
              .bitmapConfig(Bitmap.Config.RGB_565)
              .resetViewBeforeLoading(true)
              .displayer(new FadeInBitmapDisplayer(100))
              .build();
      // Load and display image asynchronously
      ImageLoader.getInstance().displayImage(activity.groups.get(position-activity.friends.size()).getHeadSculpture(), holder.avatarView, options);
      //点击进入好友聊天界面
      holder.containerView.setOnClickListener(new FriendChatClickListener(this,position));
    }
  }

  @Override
  public FriendGroupHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.header_friend_group, parent, false);
    return new FriendGroupHeaderViewHolder(this,view);
  }

  @Override
  public FriendGroupItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = inflater.inflate(R.layout.list_item_friend_group, parent, false);
    return new FriendGroupItemViewHolder(this,view);
  }
}
