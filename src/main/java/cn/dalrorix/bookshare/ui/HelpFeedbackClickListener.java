/*
 * Forwards a click on the help screen's feedback view to HelpActivity.feedback(). The Butter Knife
 * base class drops clicks that repeat too quickly.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFeedbackClickListener extends DebouncingOnClickListener {
       final HelpActivity$$ViewBinder binder;
       final HelpActivity activity;

      HelpFeedbackClickListener(HelpActivity$$ViewBinder binder, HelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.feedback();
      }
  }
