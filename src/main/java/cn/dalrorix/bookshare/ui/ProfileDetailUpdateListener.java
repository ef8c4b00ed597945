/*
 * Handles the reply to a profile update from ProfileDetailActivity, parsing it as a plain
 * BaseResponse because only its status is read. On code 200 the activity reports RESULT_OK and
 * closes; any other code keeps the screen open and shows and logs the server message.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class ProfileDetailUpdateListener implements Response.Listener<JSONObject> {

    private static final String TAG = "ProfileDetailActivity";

    final ProfileDetailActivity activity;

    ProfileDetailUpdateListener(ProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d(TAG, response.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            // The result intent carries no extras, so a caller waiting on a result learns only
            // that the update succeeded.
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d(TAG, status.getMessage());
        }
    }

}
