/*
 * Binds MainActivity's view fields from its layout and connects tab clicks to its handler methods.
 * bind looks up each required view by id, casts it to the field's declared type and stores it on
 * the target. The five tab layouts also get a debouncing click listener that calls the matching
 * MainActivity method with the clicked view. unbind clears the same seven fields so the activity
 * stops holding those views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout passed
    // as source, so every id used here must exist in that layout.
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // castView checks the found view against DisableScrollViewPager, so a layout that declares a
    // different widget under this id fails during binding.
    target.viewPager = (cn.dalrorix.bookshare.ui.view.DisableScrollViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.myBooksTab, "field 'myBooksTab' and method 'myBooks'");
    target.myBooksTab = (android.widget.RelativeLayout) finder.castView(view, R.id.myBooksTab, "field 'myBooksTab'");
    // DebouncingOnClickListener drops clicks that come too close together, so rapid taps on this
    // tab reach myBooks only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.myBooks(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.friendsBooksTab, "field 'friendsBooksTab' and method 'friendsBooks'");
    target.friendsBooksTab = (android.widget.RelativeLayout) finder.castView(view, R.id.friendsBooksTab, "field 'friendsBooksTab'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.friendsBooks(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.friendControlTab, "field 'friendControlTab' and method 'friendControl'");
    target.friendControlTab = (android.widget.RelativeLayout) finder.castView(view, R.id.friendControlTab, "field 'friendControlTab'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.friendControl(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.messageTab, "field 'messageTab' and method 'newMessage'");
    target.messageTab = (android.widget.RelativeLayout) finder.castView(view, R.id.messageTab, "field 'messageTab'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.newMessage(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.profileTab, "field 'profileTab' and method 'profile'");
    target.profileTab = (android.widget.RelativeLayout) finder.castView(view, R.id.profileTab, "field 'profileTab'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.profile(v);
      }
    });
    // The unread badge is bound as a field only and gets no click handler.
    view = (View) finder.findRequiredView(source, R.id.redPointTv, "field 'redPointTv'");
    target.redPointTv = (android.widget.TextView) finder.castView(view, R.id.redPointTv, "field 'redPointTv'");
  }

  /**
   * Nulls exactly the fields set in bind, while the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.myBooksTab = null;
    target.friendsBooksTab = null;
    target.friendControlTab = null;
    target.messageTab = null;
    target.profileTab = null;
    target.redPointTv = null;
  }
}
