/*
 * Caches one comment row's three TextViews so the adapter can refill a recycled row without new
 * lookups; the constructor binds them from the row view through ButterKnife and keeps the adapter.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder {
    final GroupShareDetailActivity$MyBooksCommentsListAdapter adapter;

    public GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder(GroupShareDetailActivity$MyBooksCommentsListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    @Bind(R.id.comment_content)
    TextView commentContentTv;
    @Bind(R.id.comment_time)
    TextView commentTimeTv;
    @Bind(R.id.comment_user_name)
    TextView commentUserNameTv;
}
