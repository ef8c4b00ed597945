/*
 * Fills the four view fields of a comment row holder from the row view and nulls them on unbind;
 * no listeners are attached here.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder$$ViewBinder<T extends MyBooksDetailsActivity$MyBooksCommentsListAdapter$ViewHolder> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the inflated row layout must contain all four ids; the string
    // names the field in the error raised when one is absent.
    view = finder.findRequiredView(source, R.id.comment_content, "field 'commentContentTv'");
    target.commentContentTv = finder.castView(view, R.id.comment_content, "field 'commentContentTv'");
    view = finder.findRequiredView(source, R.id.comment_time, "field 'commentTimeTv'");
    target.commentTimeTv = finder.castView(view, R.id.comment_time, "field 'commentTimeTv'");
    view = finder.findRequiredView(source, R.id.comment_user_name, "field 'commentUserNameTv'");
    target.commentUserNameTv = finder.castView(view, R.id.comment_user_name, "field 'commentUserNameTv'");
    view = finder.findRequiredView(source, R.id.nick_layout, "field 'nickLayout'");
    target.nickLayout = finder.castView(view, R.id.nick_layout, "field 'nickLayout'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.commentContentTv = null;
    target.commentTimeTv = null;
    target.commentUserNameTv = null;
    target.nickLayout = null;
  }
}
