/*
 * Fills the three view fields of a member-row holder (number text, name text and picture) by
 * numeric id lookup and cast, and unbind sets all three back to null.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupInfoActivity$FriendsListAdapter$ViewHolder$$ViewBinder<T extends GroupInfoActivity$FriendsListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The string only names the field in the error raised if the view is absent.
    target.numTv = finder.castView(finder.findRequiredView(source, 2131362075, "field 'numTv'"), 2131362075, "field 'numTv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, 2131362074, "field 'nameTv'"), 2131362074, "field 'nameTv'");
    target.headPicIv = finder.castView(finder.findRequiredView(source, 2131361894, "field 'headPicIv'"), 2131361894, "field 'headPicIv'");
  }

  @Override public void unbind(T target) {
    target.numTv = null;
    target.nameTv = null;
    target.headPicIv = null;
  }
}
