/*
 * Binds the header title text, the header right icon and the list of a FriendsControlFragment to
 * views looked up in the source. A tap on that icon runs the fragment's add handler, and unbind
 * nulls the same three fields so the fragment drops its view references.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class FriendsControlFragment$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendsControlFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_title_center, "field 'titleCenter'");
        target.titleCenter = finder.castView(view, R.id.header_title_center, "field 'titleCenter'");
        view = finder.findRequiredView(source, R.id.header_title_right, "field 'titleRight' and method 'add'");
        target.titleRight = finder.castView(view, R.id.header_title_right, "field 'titleRight'");
        // The listener goes on the view just found for titleRight, so it sits on the same header
        // icon.
        view.setOnClickListener(
                new ControlAddClickListener(this, target)
        );
        view = finder.findRequiredView(source, 2131361930, "field 'mList'");
        target.mList = finder.castView(view, 2131361930, "field 'mList'");
    }

    @Override
    public void unbind(T target) {
        target.titleCenter = null;
        target.titleRight = null;
        target.mList = null;
    }
}
