/*
 * Feeds comment rows to the activity's ListView straight from the activity's comments list, which
 * it reads on every call and never copies. Rows are inflated once and then recycled, with a
 * ViewHolder stored as the view tag to reach their text views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.DateUtils2;

/// <summary>  
/// 显示列表
/// </summary>   
public class MyBooksDetailsActivity$MyBooksCommentsListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        final MyBooksDetailsActivity activity;
        public MyBooksDetailsActivity$MyBooksCommentsListAdapter(MyBooksDetailsActivity activity) {
            super();
            this.activity = activity;
            inflater = LayoutInflater.from(this.activity);
        }
        @Override
        public int getCount() {
            // The count tracks the live list, so clearing comments in the activity empties the
            // list view at its next refresh.
            return activity.comments.size();
        }
        @Override
        public Object getItem(int position) {
            return activity.comments.get(position);
        }
        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when the list changes.
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.book_comment_list_item,
                        null);
                viewHolder = new MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder(this, convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder) convertView.getTag();
            }
            viewHolder.commentContentTv.setText(activity.comments.get(position).getCommentContent());
            // commentTime must parse as a decimal long, or parseLong throws NumberFormatException
            // and the row fails to render.
            viewHolder.commentTimeTv.setText(DateUtils2.getDateToString(Long.parseLong(activity.comments.get(position).getCommentTime())));
            viewHolder.commentUserNameTv.setText(activity.comments
                    .get(position).getCommentUserName());
            // A new listener is set on each bind because a recycled row may now show another
            // position.
            viewHolder.nickLayout
                    .setOnClickListener(new CommentUserClickListener2(this,
                            position));
            return convertView;
        }
}
