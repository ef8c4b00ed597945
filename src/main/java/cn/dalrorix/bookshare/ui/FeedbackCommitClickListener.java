/*
 * Forwards a click to FeedbackActivity.commit(). The Butter Knife debouncing base ignores further
 * clicks until its posted re-enable task runs.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackCommitClickListener extends DebouncingOnClickListener {

    final FeedbackActivity$$ViewBinder binder; final FeedbackActivity activity;

    FeedbackCommitClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.commit();
    }
}
