/*
 * Holds the five views of one book row so getView can reuse them from the row's tag. The
 * constructor fills them by binding against the inflated row.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder {

    @Bind(R.id.item_bookcover_iv)
    ImageView headViewIv;

    @Bind(R.id.item_bookname_tv)
    TextView bookNameTv;

    @Bind(R.id.item_authorname_tv)
    TextView authorNameTv;

    @Bind(R.id.item_bookdesc_tv)
    TextView bookDescTv;

    @Bind(R.id.item_recommend_iv)
    ImageView recommendIv;

    final FriendsHomePageActivity$FriendsShareListAdapter adapter;

    public FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder(FriendsHomePageActivity$FriendsShareListAdapter adapter,
            View view) {
        this.adapter = adapter;
        // Binding fills every @Bind field above from the given row view, so the holder must be
        // built from an inflated item_friends_book row.
        ButterKnife.bind(this, view);
    }
}
