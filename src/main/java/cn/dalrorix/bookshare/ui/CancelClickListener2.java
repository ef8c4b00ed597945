package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

/**
 * 取消 button of ProfileActivity's login prompt: only closes the dialog.
 */
class CancelClickListener2 implements DialogInterface.OnClickListener {
	final ProfileActivity activity;

	CancelClickListener2(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
