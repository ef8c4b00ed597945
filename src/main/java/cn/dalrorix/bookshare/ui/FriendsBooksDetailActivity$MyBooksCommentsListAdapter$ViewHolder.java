/*
 * Caches the four views of one comment row so that a recycled row need not search for them again;
 * the constructor binds them from the row view and keeps the owning adapter.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder {
	@Bind(R.id.commentContentTv)
	TextView commentContentTv;
	@Bind(R.id.commentTimeTv)
	TextView commentTimeTv;
	@Bind(R.id.commentUserNameTv)
	TextView commentUserNameTv;
	@Bind(R.id.nickLayout)
	LinearLayout nickLayout;
	final FriendsBooksDetailActivity$MyBooksCommentsListAdapter adapter;

	public FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder(FriendsBooksDetailActivity$MyBooksCommentsListAdapter adapter, View view) {
		this.adapter = adapter;
		// Binding has to finish in the constructor because getView writes to these fields as soon
		// as the holder exists.
		ButterKnife.bind(this, view);
	}
}
