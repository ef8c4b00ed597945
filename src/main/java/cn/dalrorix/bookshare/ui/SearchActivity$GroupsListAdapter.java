/*
 * Feeds the groups list of the search screen from the activity's groups list, reusing rows through
 * holders kept in each view's tag. Each row shows a fixed default group picture, the group name
 * and its formatted show id, and tapping the operation text asks the activity to join that group.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;

public class SearchActivity$GroupsListAdapter extends BaseAdapter {
      private LayoutInflater inflater;
      final SearchActivity activity;

      public SearchActivity$GroupsListAdapter(SearchActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
      }

      @Override
      public int getCount() {
        // Read from the activity on every call, so the count reflects the list as it stands now
        // and is 0 before any results arrive.
        return activity.groups.size();
      }

      @Override
      public Object getItem(int position) {
        return activity.groups.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
        SearchActivity$GroupsListAdapter$ViewHolder holder = null;
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.search_friend_group_list_items, null);
          holder = new SearchActivity$GroupsListAdapter$ViewHolder(this, convertView);
          convertView.setTag(holder);
        } else {
          holder = (SearchActivity$GroupsListAdapter$ViewHolder) convertView.getTag();
        }

        // A fixed drawable replaces whatever picture a recycled row still showed, so no image
        // loading is needed here.
        holder.headIv.setImageResource(R.drawable.group_default_head);
        holder.nickNameTv.setText(activity.groups.get(position).getGroupName());
        holder.userIdTv.setText(activity.getString(R.string.group_show_id, activity.groups.get(position).getShowId()));
        holder.addFriendsTv.setText("加入群");
        holder.addFriendsTv.setOnClickListener(new OnClickListener() {

          @Override
          public void onClick(View v) {
            // joinGroup takes a string, so the group's id is converted with String.valueOf before
            // being sent.
            activity.joinGroup(String.valueOf(activity.groups.get(position).getId()));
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
