/*
 * Caches one list row's child views so the adapter can refill a recycled row without searching its
 * view tree again.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class MyBooksFragment$MyBooksListAdapter$ViewHolder {
    /**
     * The fields are package-private because the binder assigns them directly, and a private field
     * could not be set from it.
     */
    @Bind(R.id.myBook_iv_cover)
    ImageView networkImageView;
    @Bind(R.id.tv_book_name)
    TextView bookNameTv;
    @Bind(R.id.tv_author_name)
    TextView authorNameTv;
    @Bind(R.id.tv_book_desc)
    TextView bookDescTv;
    @Bind(R.id.iv_recommend)
    ImageView recommend;
    @Bind(R.id.iv_recommend_no)
    ImageView noRecommend;
    @Bind(R.id.tv_delete)
    TextView deleteTv;
    @Bind(R.id.mybooks_recommend_iv)
    ImageView recommendIv;
    @Bind(R.id.fl_recommend_bk)
    RelativeLayout recommendLayout;
    @Bind(R.id.book_status)
    TextView bookStatusTv;

    final MyBooksFragment$MyBooksListAdapter adapter;

    /**
     * Binding runs inside the constructor, so every field is set by the time the adapter stores
     * the holder as the row's tag.
     */
    public MyBooksFragment$MyBooksListAdapter$ViewHolder(MyBooksFragment$MyBooksListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);

    }
}
