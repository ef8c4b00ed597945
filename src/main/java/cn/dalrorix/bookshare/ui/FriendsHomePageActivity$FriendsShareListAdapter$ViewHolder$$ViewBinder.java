/*
 * Fills the five views of one book row (cover image, book name, author, description and recommend
 * marker) from the given source. unbind clears the same fields again so the holder stops
 * referencing that row's views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with the quoted field description in its message, when the id is
        // absent, so a row layout lacking any of these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.item_bookcover_iv, "field 'headViewIv'");
        target.headViewIv = finder.castView(view, R.id.item_bookcover_iv, "field 'headViewIv'");
        view = finder.findRequiredView(source, R.id.item_bookname_tv, "field 'bookNameTv'");
        target.bookNameTv = finder.castView(view, R.id.item_bookname_tv, "field 'bookNameTv'");
        view = finder.findRequiredView(source, R.id.item_authorname_tv, "field 'authorNameTv'");
        target.authorNameTv = finder.castView(view, R.id.item_authorname_tv, "field 'authorNameTv'");
        view = finder.findRequiredView(source, R.id.item_bookdesc_tv, "field 'bookDescTv'");
        target.bookDescTv = finder.castView(view, R.id.item_bookdesc_tv, "field 'bookDescTv'");
        view = finder.findRequiredView(source, R.id.item_recommend_iv, "field 'recommendIv'");
        target.recommendIv = finder.castView(view, R.id.item_recommend_iv, "field 'recommendIv'");
    }

    @Override
    public void unbind(T target) {
        target.headViewIv = null;
        target.bookNameTv = null;
        target.authorNameTv = null;
        target.bookDescTv = null;
        target.recommendIv = null;
    }
}
