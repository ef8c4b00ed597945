package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 登录 button of ProfileActivity's login prompt: closes the dialog and opens LoginActivity.
 */
class LoginClickListener2 implements DialogInterface.OnClickListener {
	final ProfileActivity activity;

	LoginClickListener2(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.startActivity(new Intent(activity, LoginActivity.class));
	}
}
