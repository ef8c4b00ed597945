/*
 * Attaches ProfileDetailActivity's views to its fields and click handlers. bind looks up each
 * required view by id in source, casts it to the field's declared type and stores it on the
 * target. For the three clickable views it also installs a listener object built from this binder
 * and the target. unbind clears the same eleven fields again, so the fields are non-null only
 * between the two calls.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProfileDetailActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.ProfileDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is missing from source. The description string is
    // used only in that error message, and here it names both the field and the click method tied
    // to this view.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    // castView converts the view to the type the field declares, so a layout view of another type
    // fails at this point rather than later in the activity.
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    ((View) view).setOnClickListener(
      new ProfileDetailBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'complete'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    ((View) view).setOnClickListener(
      new ProfileDetailCompleteClickListener(this, target));
    view = finder.findRequiredView(source, 2131361975, "field 'headViewIv'");
    target.headViewIv = finder.castView(view, 2131361975, "field 'headViewIv'");
    view = finder.findRequiredView(source, 2131361976, "field 'nickNameEt'");
    target.nickNameEt = finder.castView(view, 2131361976, "field 'nickNameEt'");
    view = finder.findRequiredView(source, 2131361977, "field 'userIdTv'");
    target.userIdTv = finder.castView(view, 2131361977, "field 'userIdTv'");
    view = finder.findRequiredView(source, 2131361978, "field 'userDescEt'");
    target.userDescEt = finder.castView(view, 2131361978, "field 'userDescEt'");
    view = finder.findRequiredView(source, 2131361979, "field 'schoolEt'");
    target.schoolEt = finder.castView(view, 2131361979, "field 'schoolEt'");
    view = finder.findRequiredView(source, 2131361980, "field 'schoolClassEt'");
    target.schoolClassEt = finder.castView(view, 2131361980, "field 'schoolClassEt'");
    view = finder.findRequiredView(source, 2131361981, "field 'companyEt'");
    target.companyEt = finder.castView(view, 2131361981, "field 'companyEt'");
    view = finder.findRequiredView(source, 2131361974, "field 'iconLayout' and method 'icon'");
    target.iconLayout = finder.castView(view, 2131361974, "field 'iconLayout'");
    ((View) view).setOnClickListener(
      new ProfileDetailIconClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.headViewIv = null;
    target.nickNameEt = null;
    target.userIdTv = null;
    target.userDescEt = null;
    target.schoolEt = null;
    target.schoolClassEt = null;
    target.companyEt = null;
    target.iconLayout = null;
  }
}
