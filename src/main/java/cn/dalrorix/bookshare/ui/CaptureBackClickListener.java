/*
 * Plain click handler that closes the capture activity by calling finish on it, with no
 * debouncing.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class CaptureBackClickListener implements View.OnClickListener {
    final MipcaActivityCapture activity;

    CaptureBackClickListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
