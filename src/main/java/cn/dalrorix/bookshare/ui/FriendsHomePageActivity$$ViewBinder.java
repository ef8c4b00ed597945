/*
 * Binds the left, centre and right header views, the book ListView and the SwipyRefreshLayout of a
 * FriendsHomePageActivity to views found in the source. Through BackClickListener, a tap on the
 * left header icon runs the activity's back handler, which finishes it. unbind nulls all five
 * fields so the activity stops holding those views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class FriendsHomePageActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendsHomePageActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_title_left, "field 'titleLeft' and method 'back'");
        target.titleLeft = finder.castView(view, R.id.header_title_left, "field 'titleLeft'");
        // The listener goes on the same view bound to titleLeft, so a tap there reaches the
        // activity's back handler.
        view.setOnClickListener(
                new BackClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.header_title_center, "field 'titleCenter'");
        target.titleCenter = finder.castView(view, R.id.header_title_center, "field 'titleCenter'");
        // titleRight is bound but gets no listener here.
        view = finder.findRequiredView(source, R.id.header_title_right, "field 'titleRight'");
        target.titleRight = finder.castView(view, R.id.header_title_right, "field 'titleRight'");
        view = finder.findRequiredView(source, R.id.myList, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.myList, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
        target.swipyRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.titleLeft = null;
        target.titleCenter = null;
        target.titleRight = null;
        target.mListView = null;
        target.swipyRefreshLayout = null;
    }
}
