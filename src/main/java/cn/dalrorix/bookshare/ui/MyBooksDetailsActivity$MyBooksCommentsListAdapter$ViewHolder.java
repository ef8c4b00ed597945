/*
 * Holds the views of one comment row so getView can reuse them instead of searching the row again.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder {
    public MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder(MyBooksDetailsActivity$MyBooksCommentsListAdapter listAdapter, View view) {
        // ButterKnife.bind fills the @Bind fields below from the row view, so each field is set
        // once the constructor returns.
        ButterKnife.bind(this,view);
        adapter = listAdapter;
    }
    final MyBooksDetailsActivity$MyBooksCommentsListAdapter adapter;
    @Bind(R.id.comment_content)
    TextView commentContentTv;
    @Bind(R.id.comment_time)
    TextView commentTimeTv;
    @Bind(R.id.comment_user_name)
    TextView commentUserNameTv;
    @Bind(R.id.nick_layout)
    LinearLayout nickLayout;

}
