/*
 * Binds the two text views of one feedback row, contentTv and replayTv, onto a
 * CountItemViewHolder, and clears both fields on unbind; neither view gets a click listener.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HelpNewActivity$CountItemViewHolder$$ViewBinder<T extends HelpNewActivity$CountItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.contentTv = finder.castView(finder.findRequiredView(source, 2131362019, "field 'contentTv'"), 2131362019, "field 'contentTv'");
    target.replayTv = finder.castView(finder.findRequiredView(source, 2131362103, "field 'replayTv'"), 2131362103, "field 'replayTv'");
  }

  @Override public void unbind(T target) {
    target.contentTv = null;
    target.replayTv = null;
  }
}
