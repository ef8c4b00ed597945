/*
 * Handler for messages posted to the profile detail screen. A message with what 1 starts the head
 * picture upload, and a message with what 2 carries the upload reply, whose status is shown in a
 * toast. The handler is built without a Looper argument, so it runs on the Looper of the thread
 * that created it.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Handler;
import android.os.Message;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;

import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

class ProfileDetailMessageHandler extends Handler {
    final ProfileDetailActivity activity;

    ProfileDetailMessageHandler(ProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.uploadHeadPicture();
                break;
            case 2:
                // msg.obj is converted to a string and parsed as a BaseResponse. Code 200 gives
                // the fixed success toast; any other code shows the server message in a toast and
                // logs it.
                BaseResponse baseResponse = JsonParser.getObject(msg.obj.toString(), BaseResponse.class);
                ResponseStatus status = baseResponse.getStatus();
                if (status.getCode() == 200) {
                    ToastUtils.showLong(activity, "修改头像成功");
                } else {
                    ToastUtils.showLong(activity, status.getMessage());
                    Logger.d("ProfileDetailActivity", status.getMessage());
                }
                break;
        }
        // Every message, including any with another what value, is also passed to the base
        // Handler.
        super.handleMessage(msg);
    }
}
