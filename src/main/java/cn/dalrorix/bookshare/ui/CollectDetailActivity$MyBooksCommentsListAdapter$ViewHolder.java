/*
 * Keeps one comment row's three text views so the adapter can refill a recycled row without
 * searching the view tree again.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder {
    @Bind(R.id.comment_content_tv)
    TextView commentContentTv;
    @Bind(R.id.comment_user_name_tv)
    TextView commentUserNameTv;
    @Bind(R.id.comment_time_tv)
    TextView commentTimeTv;

    final cn.dalrorix.bookshare.ui.CollectDetailActivity$MyBooksCommentsListAdapter adapter;

    public CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder(
            cn.dalrorix.bookshare.ui.CollectDetailActivity$MyBooksCommentsListAdapter adapter, View view) {
        this.adapter = adapter;
        // Binding in the constructor fills all three fields before the adapter reads them.
        ButterKnife.bind(this, view);
    }
}
