/*
 * Fills a comment row holder's three TextViews from the row view, and nulls them again on unbind.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

public class GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.GroupShareDetailActivity$MyBooksCommentsListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a row layout missing any of these ids fails at bind time instead
    // of leaving a null field for getView to hit.
    target.commentContentTv = finder.castView(finder.findRequiredView(source, 2131361892, "field 'commentContentTv'"), 2131361892, "field 'commentContentTv'");
    target.commentTimeTv = finder.castView(finder.findRequiredView(source, 2131362101, "field 'commentTimeTv'"), 2131362101, "field 'commentTimeTv'");
    target.commentUserNameTv = finder.castView(finder.findRequiredView(source, 2131362100, "field 'commentUserNameTv'"), 2131362100, "field 'commentUserNameTv'");
  }

  @Override public void unbind(T target) {
    target.commentContentTv = null;
    target.commentTimeTv = null;
    target.commentUserNameTv = null;
  }
}
