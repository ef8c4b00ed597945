/*
 * Holds the cover, title, author, description and recommend-badge views of one profile book row,
 * together with the activity that owns the row.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class ProfileBooksActivity$ViewHolder {
    @Bind(R.id.networkImageView)
    ImageView networkImageView;
    @Bind(R.id.book_name)
    TextView bookNameTv;
    @Bind(R.id.book_author_name)
    TextView authorNameTv;
    @Bind(R.id.book_desc)
    TextView bookDescTv;
    @Bind(R.id.recommend_iv)
    ImageView recommendIv;

    final ProfileBooksActivity activity;

    public ProfileBooksActivity$ViewHolder(ProfileBooksActivity activity, View view) {
        this.activity = activity;
        // ButterKnife.bind fills the annotated fields through
        // ProfileBooksActivity$ViewHolder$$ViewBinder, searching inside the view passed in.
        ButterKnife.bind(this, view);
    }
}
