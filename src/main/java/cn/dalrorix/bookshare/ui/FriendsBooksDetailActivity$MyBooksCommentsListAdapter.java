/*
 * Feeds the activity's comment list to its ListView. Count, items and row contents are read from
 * activity.comments on every call, with no copy kept. getView inflates a row only when there is no
 * view to recycle, stores a holder in the row's tag, and refills the texts and the click listener
 * for the requested position each time.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.DateUtils2;

public class FriendsBooksDetailActivity$MyBooksCommentsListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final FriendsBooksDetailActivity activity;

	public FriendsBooksDetailActivity$MyBooksCommentsListAdapter(
			FriendsBooksDetailActivity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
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
		// Ids are plain positions, so they change whenever the list is cleared or reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder viewHolder;

		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.layout_book_comment_list_item, null);
			viewHolder = new FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder) convertView.getTag();
		}

		viewHolder.commentContentTv
				.setText(activity.comments.get(position).getCommentContent());
		// commentTime arrives as a string of digits; Long.parseLong throws if it is null or not
		// numeric, which would abort drawing the row.
		viewHolder.commentTimeTv.setText(DateUtils2.getDateToString(Long
				.parseLong(activity.comments.get(position).getCommentTime())));
		viewHolder.commentUserNameTv.setText(activity.comments.get(position)
				.getCommentUserName());

		// A new listener is made on each call, so a recycled row reports its current position, not
		// the one it was first built for.
		viewHolder.nickLayout.setOnClickListener(new CommentUserClickListener(
				this, position));

		return convertView;
	}
}
