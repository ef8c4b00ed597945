/*
 * Connects ProfileActivity's layout views to its fields and click handlers. bind looks up each
 * view by resource id inside source through the finder, casts it to the field's type, stores it on
 * the target, and for clickable entries attaches a listener that calls the matching activity
 * method. unbind clears the stored view references again. bind only succeeds once the activity's
 * layout exists in source, because every lookup is a required one, and each field it assigns must
 * be reachable from this package.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.dalrorix.bookshare.R;

/**
 * The type parameter lets one binder serve ProfileActivity and any subclass of it, since every
 * assignment and callback goes through the fields and methods declared on ProfileActivity.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and stops at the first failure. findRequiredView fails with
   * an error built from the quoted description when an id is absent, and castView fails the same
   * way when the view is not of the field's type, so a layout change that drops or retypes one of
   * these ids breaks binding as a whole.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in the local variable so that the field and the click listener are
    // set on the same instance; the variable is overwritten by each later lookup of this kind.
    view = finder.findRequiredView(source, R.id.profile_title_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.profile_title_left, "field 'titleLeft'");
    // The debouncing listener from ButterKnife drops rapid repeat clicks, so a quick double tap
    // calls back() once rather than twice. The same pattern is used for every click handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    // Display-only views are found and cast in a single expression because they take no listener,
    // so no local reference needs to be kept.
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.profile_title_center, "field 'titleCenter'"), R.id.profile_title_center, "field 'titleCenter'");
    target.userHeadIv = finder.castView(finder.findRequiredView(source, R.id.profile_user_head_iv, "field 'userHeadIv'"), R.id.profile_user_head_iv, "field 'userHeadIv'");
    target.nickNameTv = finder.castView(finder.findRequiredView(source, R.id.profile_user_nickname_tv, "field 'nickNameTv'"), R.id.profile_user_nickname_tv, "field 'nickNameTv'");
    target.userIdTv = finder.castView(finder.findRequiredView(source, R.id.profile_user_bookshare_number_tv, "field 'userIdTv'"), R.id.profile_user_bookshare_number_tv, "field 'userIdTv'");
    target.userDescTv = finder.castView(finder.findRequiredView(source, R.id.profile_user_desc_tv, "field 'userDescTv'"), R.id.profile_user_desc_tv, "field 'userDescTv'");
    target.shareNumTv = finder.castView(finder.findRequiredView(source, R.id.profile_share_num_tv, "field 'shareNumTv'"), R.id.profile_share_num_tv, "field 'shareNumTv'");
    target.outNumTv = finder.castView(finder.findRequiredView(source, R.id.profile_out_num_tv, "field 'outNumTv'"), R.id.profile_out_num_tv, "field 'outNumTv'");
    target.collectNumTv = finder.castView(finder.findRequiredView(source, R.id.profile_collect_num_tv, "field 'collectNumTv'"), R.id.profile_collect_num_tv, "field 'collectNumTv'");
    target.inNumTv = finder.castView(finder.findRequiredView(source, R.id.profile_in_num_tv, "field 'inNumTv'"), R.id.profile_in_num_tv, "field 'inNumTv'");
    view = finder.findRequiredView(source, R.id.profile_setting_layout, "field 'profileSettingLayout' and method 'setting'");
    target.profileSettingLayout = finder.castView(view, R.id.profile_setting_layout, "field 'profileSettingLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_change_pwd_layout, "field 'profileModifyPwdLayout' and method 'modifyPwd'");
    target.profileModifyPwdLayout = finder.castView(view, R.id.profile_change_pwd_layout, "field 'profileModifyPwdLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.modifyPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_help_feedback_layout, "field 'profileFeedbackLayout' and method 'help'");
    target.profileFeedbackLayout = finder.castView(view, R.id.profile_help_feedback_layout, "field 'profileFeedbackLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.help();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_user_detail_layout, "field 'userProfileDetailLayout' and method 'profileDetail'");
    target.userProfileDetailLayout = finder.castView(view, R.id.profile_user_detail_layout, "field 'userProfileDetailLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.profileDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_profile_exit, "field 'btnLogout' and method 'logout'");
    target.btnLogout = finder.castView(view, R.id.btn_profile_exit, "field 'btnLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.logout();
      }
    });
    target.swipyRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'"), R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.shareLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.in_layout, "field 'inLayout' and method 'inLayout'");
    target.inLayout = finder.castView(view, R.id.in_layout, "field 'inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.out_layout, "field 'outLayout' and method 'outLayout'");
    target.outLayout = finder.castView(view, R.id.out_layout, "field 'outLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.outLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout' and method 'collectLayout'");
    target.collectLayout = finder.castView(view, R.id.collect_layout, "field 'collectLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.collectLayout();
      }
    });
    // These two views only get click listeners and are never stored on the target, which is why
    // unbind has no line for them.
    view = finder.findRequiredView(source, R.id.profile_button_share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_ll_abut, "method 'about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.about();
      }
    });
  }

  /**
   * Sets to null exactly the twenty fields that bind assigned, so the target no longer holds its
   * views. Listeners already attached to the views are left in place.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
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
    target.btnLogout = null;
    target.swipyRefreshLayout = null;
    target.shareLayout = null;
    target.inLayout = null;
    target.outLayout = null;
    target.collectLayout = null;
  }
}
