/*
 * Fills one comment row's holder from its row view. It finds the content, time, user-name and
 * nick-layout views by id, stores each in the holder field of the same name, and unbind sets all
 * four back to null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendsBooksDetailActivity$MyBooksCommentsListAdapter$ViewHolder> implements ViewBinder<T> {
  /**
   * The source is the inflated row view passed to ButterKnife.bind in the holder constructor, so
   * lookups search only that row.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361892, "field 'commentContentTv'");
    target.commentContentTv = finder.castView(view, 2131361892, "field 'commentContentTv'");
    view = finder.findRequiredView(source, 2131362101, "field 'commentTimeTv'");
    target.commentTimeTv = finder.castView(view, 2131362101, "field 'commentTimeTv'");
    view = finder.findRequiredView(source, 2131362100, "field 'commentUserNameTv'");
    target.commentUserNameTv = finder.castView(view, 2131362100, "field 'commentUserNameTv'");
    view = finder.findRequiredView(source, 2131362099, "field 'nickLayout'");
    target.nickLayout = finder.castView(view, 2131362099, "field 'nickLayout'");
  }

  /**
   * Runs only if something unbinds the holder; getView never does, so holders live as long as
   * their row views.
   */
  @Override public void unbind(T target) {
    target.commentContentTv = null;
    target.commentTimeTv = null;
    target.commentUserNameTv = null;
    target.nickLayout = null;
  }
}
