/*
 * Receives callbacks from the Baidu push service and logs each one under the tag
 * "PushRentReceiver". Only onBind changes app state: it stores the channel id in the BookShareApp
 * singleton when binding succeeds. The message and notification callbacks parse their custom
 * content as JSON, and malformed JSON is caught and printed rather than thrown. The three tag
 * callbacks have empty bodies.
 */
package cn.dalrorix.bookshare.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.util.Logger;

import com.baidu.android.pushservice.PushMessageReceiver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBookshareReceiver extends PushMessageReceiver{

    /**
     * Any non-zero errorCode is only logged, so the channel id held by BookShareApp keeps whatever
     * value it had before.
     */
    @Override
    public void onBind(Context context, int errorCode, String appId,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appId + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Logger.d("PushRentReceiver", responseString);

        // 绑定成功时保存 channelId
        if (errorCode == 0) {
            BookShareApp.getInstance().setChannelId(channelId);
        }
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> successTags,
                          List<String> failTags, String requestId) {
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
    }

    /**
     * A null or empty custom content string skips JSON parsing entirely, because TextUtils.isEmpty
     * treats both cases the same.
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        Logger.d("PushRentReceiver", messageString);

        // 自定义内容获取方式，mykey对应透传消息推送时自定义内容中设置的键
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                // new JSONObject throws JSONException on text that is not a JSON object, and that
                // exception lands in the catch below.
                customJson = new JSONObject(customContentString);
                String myvalue = null;
                // isNull is true both when the key is absent and when it maps to JSON null, so
                // getString is reached only for a real value.
                if (!customJson.isNull("mykey")) {
                    myvalue = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when a notification is shown, before any tap; it uses the same empty check and JSON
     * handling as onMessage, keyed on aboutUserId.
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContent) {
        String notifyString = "onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContent;
        Logger.d("PushRentReceiver", notifyString);

        // 读取通知自定义内容中的 aboutUserId
        if (!TextUtils.isEmpty(customContent)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContent);
                String myvalue = null;
                if (!customJson.isNull("aboutUserId")) {
                    myvalue = customJson.getString("aboutUserId");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when the user taps a notification; the content is logged and parsed the same way, and
     * parse failures are printed.
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContent) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContent;
        Logger.d("PushRentReceiver", notifyString);

        // 检查通知自定义内容中是否带有 aboutUserId
        if (!TextUtils.isEmpty(customContent)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContent);
                customJson.isNull("aboutUserId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags,
                          List<String> failTags, String requestId) {

    }

    /**
     * Unbinding only logs the error code and request id; the channel id stored in onBind is not
     * cleared here.
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        Logger.d("PushRentReceiver",errorCode + "--" + requestId);
    }

}
