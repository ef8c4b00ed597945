/*
 * Handles the server reply for CreateGroupDetailActivity. The JSON is parsed as BaseResponse, and
 * only status code 200 counts as success. Success toasts a fixed message and returns to
 * MainActivity. Any other code toasts and logs the server message and stays on this screen.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CreateGroupAltResponseListener implements Response.Listener<JSONObject> {
    final CreateGroupDetailActivity activity;

    CreateGroupAltResponseListener(CreateGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d("CreateGroupDetail", jsonObject.toString());
        activity.dismissProgressDialog();
        BaseResponse response = JsonParser.getObject(jsonObject.toString(), BaseResponse.class);
        ResponseStatus responseStatus = response.getStatus();
        if (responseStatus.getCode() == 200) {
            ToastUtils.showLong(activity, "创建群成功");
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP closes the activities above an existing MainActivity in the task, rather
            // than stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from_create_group", "1111");
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            Logger.d("CreateGroupDetail", responseStatus.getMessage());
        }
    }
}
