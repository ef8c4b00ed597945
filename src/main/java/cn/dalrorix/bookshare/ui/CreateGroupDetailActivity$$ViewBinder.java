/*
 * Finds the group-creation screen's six views in a source view tree and stores them in the target,
 * then attaches two click listeners: one on the left title view and one on a view looked up only
 * for its click. unbind nulls the six fields and leaves both listeners in place.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;

public class CreateGroupDetailActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.CreateGroupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(
      new cn.dalrorix.bookshare.ui.CreateGroupBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361915, "field 'groupNameEt'");
    target.groupNameEt = finder.castView(view, 2131361915, "field 'groupNameEt'");
    view = finder.findRequiredView(source, 2131361918, "field 'groupDescEt'");
    target.groupDescEt = finder.castView(view, 2131361918, "field 'groupDescEt'");
    view = finder.findRequiredView(source, 2131361917, "field 'schoolEt'");
    target.schoolEt = finder.castView(view, 2131361917, "field 'schoolEt'");
    view = finder.findRequiredView(source, 2131361916, "field 'schoolLayout'");
    target.schoolLayout = finder.castView(view, 2131361916, "field 'schoolLayout'");
    // This view is not kept in any field, so unbind has nothing of it to clear; the submit
    // listener is handed the binder and the target.
    view = finder.findRequiredView(source, 2131361891, "method 'createBtn'");
    view.setOnClickListener(
      new cn.dalrorix.bookshare.ui.CreateGroupSubmitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.groupNameEt = null;
    target.groupDescEt = null;
    target.schoolEt = null;
    target.schoolLayout = null;
  }
}
