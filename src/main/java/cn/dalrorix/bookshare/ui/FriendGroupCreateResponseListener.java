/*
 * Handles the create-group response by parsing it as a BaseResponse and reading only its status.
 * Code 200 shows a success toast and returns to MainActivity with the "from_create_group" extra.
 * Any other code shows and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import org.json.JSONObject;

class FriendGroupCreateResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final FriendGroupActivity activity;

  FriendGroupCreateResponseListener(FriendGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject jsonObject) {
    Logger.d("FriendGroupActivity",jsonObject.toString());
    //进度对话框消失
    activity.dismissProgressDialog();
    ResponseStatus status = JsonParser.getObject(jsonObject.toString(), BaseResponse.class)
            .getStatus();
    if (status.getCode() == 200) {
      //创建群成功
      ToastUtils.showLong(activity, "创建群成功");
      Intent intent = new Intent(activity, MainActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the task,
      // so this screen does not stay on the back stack.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("from_create_group", "1111");
      activity.startActivity(intent);
    } else {
      //创建群失败
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("FriendGroupActivity",status.getMessage());
    }
  }
}
