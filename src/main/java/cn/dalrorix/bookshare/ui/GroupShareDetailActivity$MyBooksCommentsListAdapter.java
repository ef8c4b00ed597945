/*
 * Lists the activity's comments in its ListView, inflating a row only when none is recycled and
 * filling it through the cached holder. It keeps no copy: count and items come straight from the
 * activity's comments, so changes there show once the list redraws.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.DateUtils2;

public class GroupShareDetailActivity$MyBooksCommentsListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        final GroupShareDetailActivity activity;

        public GroupShareDetailActivity$MyBooksCommentsListAdapter(GroupShareDetailActivity activity) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return activity.comments.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable when comments are inserted or
            // removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder viewHolder = null;
            // A recycled row already carries its holder in its tag; only a new row needs inflating
            // and a fresh holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.includ_book_comment_list_view, null);
                viewHolder = new GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder(this, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder) convertView.getTag();
            }
            viewHolder.commentContentTv.setText(activity.comments.get(position).getCommentContent());
            // The time string is parsed as a long before formatting; a null or non-numeric value
            // makes Long.parseLong throw.
            viewHolder.commentTimeTv.setText(DateUtils2.getDateToString(Long.parseLong(activity.comments.get(position).getCommentTime())));
            viewHolder.commentUserNameTv.setText(activity.comments.get(position).getCommentUserName());
            return convertView;
        }
    }
