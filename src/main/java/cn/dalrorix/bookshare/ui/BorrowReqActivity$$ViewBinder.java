/*
 * Connects BorrowReqActivity's view fields to the views found by id in the given source and
 * attaches its click handlers; unbind clears the same fields. Each findRequiredView call takes the
 * id and a description that names the field and method the view serves, and castView converts the
 * found view to the field's type. The back, friend, book and refuse views get separate listener
 * classes holding this binder and the target, while the agree view gets an inline
 * DebouncingOnClickListener whose doClick calls target.agreeBtn.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class BorrowReqActivity$$ViewBinder<T extends BorrowReqActivity> implements ViewBinder<T> {
  /**
   * ButterKnife.bind, called from BaseActivity.setContentView, runs this once the layout exists;
   * if a view with one of these ids is missing, findRequiredView throws and the description names
   * the field involved.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A description naming both a field and a method marks a view that is stored and also given a
    // click listener.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new BorrowReqBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361894, "field 'headIv'");
    target.headIv = finder.castView(view, 2131361894, "field 'headIv'");
    view = finder.findRequiredView(source, 2131361895, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, 2131361895, "field 'nickNameTv'");
    view = finder.findRequiredView(source, 2131361893, "field 'friendLayout' and method 'friendLayout'");
    target.friendLayout = finder.castView(view, 2131361893, "field 'friendLayout'");
    view.setOnClickListener(new BorrowReqFriendClickListener(this, target));
    view = finder.findRequiredView(source, 2131361882, "field 'bookNameTv'");
    target.bookNameTv = finder.castView(view, 2131361882, "field 'bookNameTv'");
    view = finder.findRequiredView(source, 2131361898, "field 'bookLayout' and method 'bookLayout'");
    target.bookLayout = finder.castView(view, 2131361898, "field 'bookLayout'");
    view.setOnClickListener(new BorrowReqBookLayoutClickListener(this, target));
    view = finder.findRequiredView(source, 2131361901, "field 'agreementLayout'");
    target.agreementLayout = finder.castView(view, 2131361901, "field 'agreementLayout'");
    view = finder.findRequiredView(source, 2131361902, "field 'agreementOrRefusedTv'");
    target.agreementOrRefusedTv = finder.castView(view, 2131361902, "field 'agreementOrRefusedTv'");
    view = finder.findRequiredView(source, 2131361903, "field 'btnLayout'");
    target.btnLayout = finder.castView(view, 2131361903, "field 'btnLayout'");
    view = finder.findRequiredView(source, 2131361904, "field 'refuseBtn' and method 'refuseBtn'");
    target.refuseBtn = finder.castView(view, 2131361904, "field 'refuseBtn'");
    view.setOnClickListener(new BorrowReqRefuseClickListener(this, target));
    view = finder.findRequiredView(source, 2131361905, "field 'agreeBtn' and method 'agreeBtn'");
    target.agreeBtn = finder.castView(view, 2131361905, "field 'agreeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.agreeBtn();
      }
    });
  }

  /**
   * Only the field references are dropped; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.headIv = null;
    target.nickNameTv = null;
    target.friendLayout = null;
    target.bookNameTv = null;
    target.bookLayout = null;
    target.agreementLayout = null;
    target.agreementOrRefusedTv = null;
    target.btnLayout = null;
    target.refuseBtn = null;
    target.agreeBtn = null;
  }
}
