package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network error of the profile load: stops the spinner, closes the dialog, toasts the reason.
 */
class ProfileErrorListener implements Response.ErrorListener {
	final ProfileActivity activity;

	ProfileErrorListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("ProfileActivity", error.getMessage(), error);
		activity.swipyRefreshLayout.setRefreshing(false);
		activity.dismissProgressDialog();
		ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
	}
}
