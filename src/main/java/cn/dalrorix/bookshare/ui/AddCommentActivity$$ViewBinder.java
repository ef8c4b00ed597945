package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddCommentActivity$$ViewBinder<T extends AddCommentActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new AddCommentBackClickListener(this, target));
    // titleRight is stored and also gets the click listener for commit, so tapping it sends the
    // comment.
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'commit'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    view.setOnClickListener(new AddCommentCommitListener(this, target));
    target.commentContentEt = finder.castView(finder.findRequiredView(source, 2131361892, "field 'commentContentEt'"), 2131361892, "field 'commentContentEt'");
  }

  @Override public void unbind(T target) {
    // unbind clears all three fields bound above.
    target.titleLeft = null;
    target.titleRight = null;
    target.commentContentEt = null;
  }
}
