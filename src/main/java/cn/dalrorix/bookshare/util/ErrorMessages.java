/*
 * Turns a Volley request error into a short Chinese message for the user. Timeouts are checked
 * first, then server and auth failures, which may pass on the server's own message, then
 * connection problems, and anything else falls back to a generic server error text.
 */
package cn.dalrorix.bookshare.util;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class ErrorMessages {

    private static String describeError(Object error, Context context) {

        // Only reached for ServerError and AuthFailureError, both of which are VolleyError
        // subclasses, so this cast holds.
        VolleyError volleyError = (VolleyError) error;

        NetworkResponse response = volleyError.networkResponse;

        String msg = "服务器出错";

        // With no response, or a status other than 404, 401 or 422, the generic server error text
        // is kept.
        if (response != null) {
            switch (response.statusCode) {
                case 404:
                case 401:
                case 422:
                    // For these codes the error's own message is shown, which can be null if the
                    // error was built without one.
                    msg = ((VolleyError) error).getMessage();

                    break;
                default:
                    msg = "服务器出错";
                    break;
            }
        }

        return msg;
    }

    private static boolean isNetworkError(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    private static boolean isServerFailure(Object error) {
        return error instanceof ServerError || error instanceof AuthFailureError;
    }

    public static String getMessage(Object error, Context context) {
        // Tested before the other checks, so a timeout always gets its own message.
        if (error instanceof TimeoutError) {
            return "请求超时";
        }
        if (isServerFailure(error)) {
            return describeError(error, context);
        }
        if (isNetworkError(error)) {
            return "请检查网络连接";
        }

        return "服务器出错";
    }

}
