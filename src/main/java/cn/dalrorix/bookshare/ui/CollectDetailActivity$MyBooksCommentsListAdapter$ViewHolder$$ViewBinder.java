/*
 * Finds the three text views of one comment row in a source view tree and stores them on a row
 * holder; unbind sets those three fields back to null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;

public class CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.CollectDetailActivity$MyBooksCommentsListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is located by id and then cast to its field's type using the same id; the quoted
    // description names the field in the error report if a lookup fails.
    view = finder.findRequiredView(source, 2131361892, "field 'commentContentTv'");
    target.commentContentTv = finder.castView(view, 2131361892, "field 'commentContentTv'");
    view = finder.findRequiredView(source, 2131362101, "field 'commentTimeTv'");
    target.commentTimeTv = finder.castView(view, 2131362101, "field 'commentTimeTv'");
    view = finder.findRequiredView(source, 2131362100, "field 'commentUserNameTv'");
    target.commentUserNameTv = finder.castView(view, 2131362100, "field 'commentUserNameTv'");
  }

  @Override public void unbind(T target) {
    target.commentContentTv = null;
    target.commentTimeTv = null;
    target.commentUserNameTv = null;
  }
}
