/*
 * Fills the five view fields of a group-row holder from a row view by id, casting each to the
 * field's type, and unbind sets them back to null. The ids match those of the friends row because
 * both adapters inflate the same row layout.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class SearchActivity$GroupsListAdapter$ViewHolder$$ViewBinder<T extends SearchActivity$GroupsListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.layout = finder.castView(finder.findRequiredView(source, R.id.search_group_layout, "field 'layout'"), R.id.search_group_layout, "field 'layout'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    target.nickNameTv = finder.castView(finder.findRequiredView(source, R.id.nickname, "field 'nickNameTv'"), R.id.nickname, "field 'nickNameTv'");
    target.userIdTv = finder.castView(finder.findRequiredView(source, R.id.userid, "field 'userIdTv'"), R.id.userid, "field 'userIdTv'");
    target.addFriendsTv = finder.castView(finder.findRequiredView(source, R.id.operation, "field 'addFriendsTv'"), R.id.operation, "field 'addFriendsTv'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views; listeners the adapter set
   * on those views stay attached.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.headIv = null;
    target.nickNameTv = null;
    target.userIdTv = null;
    target.addFriendsTv = null;
  }
}
