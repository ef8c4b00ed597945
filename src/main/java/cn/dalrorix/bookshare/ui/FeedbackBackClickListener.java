/*
 * Forwards a click to FeedbackActivity.back(). The Butter Knife debouncing base ignores further
 * clicks until its posted re-enable task runs.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackBackClickListener extends DebouncingOnClickListener {

    final FeedbackActivity$$ViewBinder binder; final FeedbackActivity activity;

    FeedbackBackClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.back();
    }
}
