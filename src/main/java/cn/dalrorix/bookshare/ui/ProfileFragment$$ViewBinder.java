/*
 * Attaches ProfileFragment's views to its fields and click handlers. bind looks up each required
 * view by id in source, casts it to the declared field type and stores it. For seven views it also
 * installs a listener object built from this binder and the target. The last two views get a
 * listener but no field, so nothing in the fragment holds them. unbind clears the fourteen fields
 * again and leaves the listeners attached.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProfileFragment$$ViewBinder<T extends cn.dalrorix.bookshare.ui.ProfileFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from source; the description string
    // only feeds that error message.
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'share'");
    // castView converts the view to the type the field declares. titleRight is an ImageView in
    // ProfileFragment, so the view found here must be one.
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    ((View) view).setOnClickListener(
      new ProfileFragmentShareClickListener(this, target));
    view = finder.findRequiredView(source, 2131362030, "field 'userHeadIv'");
    target.userHeadIv = finder.castView(view, 2131362030, "field 'userHeadIv'");
    view = finder.findRequiredView(source, 2131362031, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, 2131362031, "field 'nickNameTv'");
    view = finder.findRequiredView(source, 2131362032, "field 'userIdTv'");
    target.userIdTv = finder.castView(view, 2131362032, "field 'userIdTv'");
    view = finder.findRequiredView(source, 2131362033, "field 'userDescTv'");
    target.userDescTv = finder.castView(view, 2131362033, "field 'userDescTv'");
    view = finder.findRequiredView(source, 2131362034, "field 'shareNumTv'");
    target.shareNumTv = finder.castView(view, 2131362034, "field 'shareNumTv'");
    view = finder.findRequiredView(source, 2131362035, "field 'outNumTv'");
    target.outNumTv = finder.castView(view, 2131362035, "field 'outNumTv'");
    view = finder.findRequiredView(source, 2131362036, "field 'collectNumTv'");
    target.collectNumTv = finder.castView(view, 2131362036, "field 'collectNumTv'");
    view = finder.findRequiredView(source, 2131362037, "field 'inNumTv'");
    target.inNumTv = finder.castView(view, 2131362037, "field 'inNumTv'");
    // Each of the four layouts below is both stored and clickable; each description pairs the
    // field with the fragment method its click belongs to.
    view = finder.findRequiredView(source, 2131362038, "field 'profileSettingLayout' and method 'setting'");
    target.profileSettingLayout = finder.castView(view, 2131362038, "field 'profileSettingLayout'");
    ((View) view).setOnClickListener(
      new ProfileFragmentSettingClickListener(this, target));
    view = finder.findRequiredView(source, 2131362039, "field 'profileModifyPwdLayout' and method 'modifyPwd'");
    target.profileModifyPwdLayout = finder.castView(view, 2131362039, "field 'profileModifyPwdLayout'");
    ((View) view).setOnClickListener(
      new ProfileFragmentModifyPwdClickListener(this, target));
    view = finder.findRequiredView(source, 2131362040, "field 'profileFeedbackLayout' and method 'help'");
    target.profileFeedbackLayout = finder.castView(view, 2131362040, "field 'profileFeedbackLayout'");
    ((View) view).setOnClickListener(
      new ProfileFragmentHelpClickListener(this, target));
    view = finder.findRequiredView(source, 2131362029, "field 'userProfileDetailLayout' and method 'profileDetail'");
    target.userProfileDetailLayout = finder.castView(view, 2131362029, "field 'userProfileDetailLayout'");
    ((View) view).setOnClickListener(
      new ProfileFragmentDetailClickListener(this, target));
    // Bound for its click only: the description names method 'logout' and no field, so the view is
    // held only in the local variable.
    view = finder.findRequiredView(source, 2131362042, "method 'logout'");
    view.setOnClickListener(
      new ProfileFragmentLogoutClickListener(this, target));
    view = finder.findRequiredView(source, 2131362041, "method 'about'");
    view.setOnClickListener(
      new ProfileFragmentAboutClickListener(this, target));
  }

  /**
   * Clears only the fields set in bind; the two click-only views had no field to clear.
   */
  @Override public void unbind(T target) {
    target.titleCenter = null;
    target.titleRight = null;
    target.userHeadIv = null;
    target.nickNameTv = null;
    target.userIdTv = null;
    target.userDescTv = null;
    target.shareNumTv = null;
    target.outNumTv = null;
    target.collectNumTv = null;
    target.inNumTv = null;
    target.profileSettingLayout = null;
    target.profileModifyPwdLayout = null;
    target.profileFeedbackLayout = null;
    target.userProfileDetailLayout = null;
  }
}
