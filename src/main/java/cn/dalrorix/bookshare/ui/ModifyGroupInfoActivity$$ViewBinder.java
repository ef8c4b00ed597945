/*
 * Binds the activity's view fields to views found in the source by their numeric ids, and fails if
 * any one is missing. It also sends clicks on the title-right view to the activity's update
 * handler. unbind clears the same seven fields so the activity stops holding the views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ModifyGroupInfoActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.ModifyGroupInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361890, "field 'titleLeft'");
    target.titleLeft = finder.castView(view, 2131361890, "field 'titleLeft'");
    view = finder.findRequiredView(source, 2131361891, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361891, "field 'titleCenter'");
    // This view is stored as titleRight and also given a debouncing click listener. Rapid repeated
    // taps are dropped rather than each calling target.updateBtn.
    view = finder.findRequiredView(source, 2131361892, "field 'titleRight' and method 'updateBtn'");
    target.titleRight = finder.castView(view, 2131361892, "field 'titleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.updateBtn();
        }
      });
    view = finder.findRequiredView(source, 2131361971, "field 'groupNameEt'");
    target.groupNameEt = finder.castView(view, 2131361971, "field 'groupNameEt'");
    view = finder.findRequiredView(source, 2131361974, "field 'groupDescEt'");
    target.groupDescEt = finder.castView(view, 2131361974, "field 'groupDescEt'");
    view = finder.findRequiredView(source, 2131361973, "field 'schoolEt'");
    target.schoolEt = finder.castView(view, 2131361973, "field 'schoolEt'");
    view = finder.findRequiredView(source, 2131361972, "field 'schoolLayout'");
    target.schoolLayout = finder.castView(view, 2131361972, "field 'schoolLayout'");
  }

  /**
   * Nulls each field set in bind. The click listener stays attached to the view itself and is not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.groupNameEt = null;
    target.groupDescEt = null;
    target.schoolEt = null;
    target.schoolLayout = null;
  }
}
