/*
 * Handles the reply to an exit request. On status 200 it shows a fixed success toast and returns
 * to MainActivity with a from_create_group extra; otherwise it toasts and logs the server message
 * and stays on the group screen.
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

class QuitGroupResponseListener implements Response.Listener<JSONObject> {
    final GroupInfoActivity activity;

    QuitGroupResponseListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupInfoActivity", response.toString());
        activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "退群成功");
            Intent intent = new Intent(activity, MainActivity.class);
            // When MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
            // activities above it, so the group screen is closed rather than left on the back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from_create_group", "1111");
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("GroupInfoActivity", status.getMessage());
        }
    }
}
