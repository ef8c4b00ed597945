/*
 * Binds the five views of one nearby-user row into a
 * NearbyUserActivity$FriendsListAdapter$ViewHolder. bind finds each required view by id inside the
 * row, casts it to the field's type and stores it, and unbind clears the same five fields. The row
 * layout must contain all five ids or the lookup throws.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

public class NearbyUserActivity$FriendsListAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.NearbyUserActivity$FriendsListAdapter$ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361996, "field 'layout'");
    target.layout = finder.castView(view, 2131361996, "field 'layout'");
    view = finder.findRequiredView(source, 2131362124, "field 'headIv'");
    target.headIv = finder.castView(view, 2131362124, "field 'headIv'");
    view = finder.findRequiredView(source, 2131362125, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, 2131362125, "field 'nickNameTv'");
    view = finder.findRequiredView(source, 2131362126, "field 'userIdTv'");
    target.userIdTv = finder.castView(view, 2131362126, "field 'userIdTv'");
    // This id also appears in the nearby-book row binder, so both row layouts use the same
    // position view id.
    view = finder.findRequiredView(source, 2131362099, "field 'positionTv'");
    target.positionTv = finder.castView(view, 2131362099, "field 'positionTv'");
  }

  @Override public void unbind(T target) {
    target.layout = null;
    target.headIv = null;
    target.nickNameTv = null;
    target.userIdTv = null;
    target.positionTv = null;
  }
}
