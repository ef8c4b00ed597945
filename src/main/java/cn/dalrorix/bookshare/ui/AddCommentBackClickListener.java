/*
 * Forwards a click to the add-comment activity's back method. DebouncingOnClickListener ignores a
 * further click that comes before the current one has been handled, so a quick double tap calls
 * back() once.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentBackClickListener extends DebouncingOnClickListener {
    final AddCommentActivity$$ViewBinder binder;
    final AddCommentActivity target;

    AddCommentBackClickListener(AddCommentActivity$$ViewBinder addCommentActivity$$ViewBinder, AddCommentActivity addCommentActivity) {
        super();
        this.binder = addCommentActivity$$ViewBinder;
        this.target = addCommentActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.back();
    }
}
