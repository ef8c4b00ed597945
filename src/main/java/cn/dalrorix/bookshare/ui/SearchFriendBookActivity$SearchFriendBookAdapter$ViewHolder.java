/*
 * Holds the eight views of one search-result row (cover, name, author, description, recommend
 * badge, sharer nickname, and the position layout with its text) so getView can refill a recycled
 * row without searching it again.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

    class SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder {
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
        @Bind(R.id.share_position)
        LinearLayout positionLayout;
        @Bind(R.id.share_position_tv)
        TextView positionTv;
        @Bind(R.id.share_nickname)
        TextView shareNickNameTv;

        final SearchFriendBookActivity$SearchFriendBookAdapter adapter;

        public SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder(SearchFriendBookActivity$SearchFriendBookAdapter adapter, View view) {
            this.adapter = adapter;
            // Binding goes through the matching $$ViewBinder class, which throws if any of the
            // eight ids is missing from view.
            ButterKnife.bind(this, view);
        }
    }
