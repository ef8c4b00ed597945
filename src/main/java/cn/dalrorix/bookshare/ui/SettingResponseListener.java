/*
 * Closes the dialog after the system-message switch request and parses the reply's status. Code
 * 200 gives no feedback. Any other code is shown as a long toast and logged.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reply of /user/sysmsg: silent on success, the server's message otherwise.
 */
class SettingResponseListener implements Response.Listener<JSONObject> {
	final SettingActivity activity;

	SettingResponseListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("SettingActivity", response.toString());
		activity.dismissProgressDialog();
		ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
		// Only a failure is reported, and this listener leaves the switch's displayed state
		// untouched in either case.
		if (status.getCode() != 200) {
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("SettingActivity", status.getMessage());
		}
	}
}
