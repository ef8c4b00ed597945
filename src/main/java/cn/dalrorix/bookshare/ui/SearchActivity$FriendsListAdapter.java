/*
 * Feeds the friends list of the search screen from the activity's friends list, reusing row views
 * and their holders. Each row shows the user's head image loaded through Universal Image Loader,
 * the nickname and a formatted show id, and its operation text calls the activity's addFriend with
 * that user's id.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class SearchActivity$FriendsListAdapter extends BaseAdapter {
      private LayoutInflater inflater;
      final SearchActivity activity;

      public SearchActivity$FriendsListAdapter(SearchActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
      }

      @Override
      public int getCount() {
        // Reads the activity's list directly rather than a copy, so the count follows whatever the
        // activity holds at that moment and is 0 until results are stored.
        return activity.friends.size();
      }

      @Override
      public Object getItem(int position) {
        return activity.friends.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
        SearchActivity$FriendsListAdapter$ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered; the holder rides in the
        // view's tag so later calls skip the id lookups.
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.search_friend_group_list_items, null);
          holder = new SearchActivity$FriendsListAdapter$ViewHolder(this, convertView);
          convertView.setTag(holder);
        } else {
          holder = (SearchActivity$FriendsListAdapter$ViewHolder) convertView.getTag();
        }

        // Options are rebuilt on every call; the default head photo shows while loading, for an
        // empty address and on failure, and resetViewBeforeLoading clears a recycled row's old
        // picture before the new one arrives.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.headphoto_normal) // resource or
                                                             // drawable
            .showImageForEmptyUri(R.drawable.headphoto_normal) // resource or
                                                               // drawable
            .showImageOnFail(R.drawable.headphoto_normal) // resource or drawable
            .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
            .displayer(new FadeInBitmapDisplayer(100)).build();
        ImageLoader.getInstance().displayImage(activity.friends.get(position).getHeadSculpture(), holder.headIv, options);
        holder.nickNameTv.setText(activity.friends.get(position).getNickName());
        holder.userIdTv.setText(activity.getString(R.string.show_id, activity.friends.get(position).getShowId()));
        holder.addFriendsTv.setText("加好友");
        // The listener is replaced on each call because recycled rows move between positions; the
        // captured final position makes a tap act on the user now drawn in that row.
        holder.addFriendsTv.setOnClickListener(new OnClickListener() {

          @Override
          public void onClick(View v) {
            activity.addFriend(activity.friends.get(position).getId());
          }
        });
        holder.layout.setOnClickListener(new OnClickListener() {

          @Override
          public void onClick(View v) {
          }
        });

        return convertView;
      }

}
