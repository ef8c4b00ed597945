/*
 * Presents the owning activity's comment list in a ListView. Count and items are read from
 * activity.commentList on every call, so changes made to that list show up once the list redraws.
 * getView inflates a row only when none is recycled, keeps a holder in the row's tag, and fills it
 * with the comment's content, formatted time and user name.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.DateUtils2;

public class CollectDetailActivity$MyBooksCommentsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    final cn.dalrorix.bookshare.ui.CollectDetailActivity activity;

    public CollectDetailActivity$MyBooksCommentsListAdapter(cn.dalrorix.bookshare.ui.CollectDetailActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return activity.commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        cn.dalrorix.bookshare.ui.CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_mybooks_comment, null);

            holder = new cn.dalrorix.bookshare.ui.CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder(this, convertView);
            // The tag is what lets the else branch recover the holder from a recycled row.
            convertView.setTag(holder);

        } else {
            holder = (cn.dalrorix.bookshare.ui.CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder) convertView.getTag();
        }

        holder.commentContentTv.setText(activity.commentList.get(position).getCommentContent());
        // The stored time string is parsed as a long before formatting, so a non-numeric value
        // throws NumberFormatException here.
        holder.commentTimeTv.setText(DateUtils2.getDateToString(Long.parseLong(activity.commentList.get(position).getCommentTime())));
        holder.commentUserNameTv.setText(activity.commentList.get(position).getCommentUserName());

        return convertView;
    }
}
