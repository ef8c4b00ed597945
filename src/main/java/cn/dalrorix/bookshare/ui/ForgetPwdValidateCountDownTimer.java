/*
 * Countdown for the resend-code link: each tick disables getAgainTv and shows the remaining
 * seconds, and finishing re-enables it with the "重新获取" text.
 */
package cn.dalrorix.bookshare.ui;

import android.os.CountDownTimer;

class ForgetPwdValidateCountDownTimer extends CountDownTimer {
  final ForgetPwdValidateActivity activity;

  public ForgetPwdValidateCountDownTimer(ForgetPwdValidateActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.getAgainTv.setText("重新获取");
    activity.getAgainTv.setClickable(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    activity.getAgainTv.setClickable(false);
    // Integer division truncates, so 59500 ms left shows "59秒".
    activity.getAgainTv.setText(millisUntilFinished/1000+"秒");
  }
}
