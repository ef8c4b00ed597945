/*
 * Forwards a click on the add-comment commit view to AddCommentActivity.commit(). The Butter Knife
 * base class drops clicks that arrive too close together before doClick runs.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentCommitListener extends DebouncingOnClickListener {
       final AddCommentActivity$$ViewBinder binder;
       final AddCommentActivity activity;

      AddCommentCommitListener(AddCommentActivity$$ViewBinder binder, AddCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.commit();
      }
  }
