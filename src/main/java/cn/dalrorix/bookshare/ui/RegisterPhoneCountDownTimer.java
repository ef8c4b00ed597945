/*
 * Drives the get-code button countdown for RegisterPhoneActivity. Each tick disables the button
 * and shows the whole seconds left, and finishing restores a retry label and re-enables the
 * button.
 */
package cn.dalrorix.bookshare.ui;

import android.os.CountDownTimer;

class RegisterPhoneCountDownTimer extends CountDownTimer {

    final RegisterPhoneActivity activity;

    public RegisterPhoneCountDownTimer(RegisterPhoneActivity activity,
                                       long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btnGet.setText("重新获取");
        activity.btnGet.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.btnGet.setClickable(false);
        // Integer division truncates, so 59,800 ms left shows as 59.
        activity.btnGet.setText(millisUntilFinished / 1000 + "秒");
    }

}
